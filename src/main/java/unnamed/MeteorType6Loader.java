package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/** The meteor source's loader of full-screen video ads (ad type 6): the SDK's reward video ad, shown by the same screen. */
public class MeteorType6Loader extends MeteorType1Loader {

    public MeteorType6Loader(Context context, AdSourceConfig sourceConfig, PositionConfigBean.PositionConfigItem position,
                             AdEventListener listener, AdTracker adTracker, String positionId) {
        super(context, sourceConfig, position, listener, adTracker, positionId);
    }

    @Override
    public AdLoader2<?, ?> createAd() {
        return new RewardVideoAd();
    }
}
