package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/** The meteor source's loader of reward video ads (ad type 5): the SDK's RewardVideoAd. */
public class MeteorType5Loader extends MeteorType1Loader {

    public MeteorType5Loader(Context context, AdSourceConfig sourceConfig, PositionConfigBean.PositionConfigItem position,
                             AdEventListener listener, AdTracker adTracker, String positionId) {
        super(context, sourceConfig, position, listener, adTracker, positionId);
    }

    @Override
    public AdLoader2<?, ?> createAd() {
        return new RewardVideoAd();
    }
}
