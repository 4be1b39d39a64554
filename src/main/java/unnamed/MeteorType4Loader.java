package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/** The meteor source's loader of splash ads (ad type 4): the SDK's SplashAd. */
public class MeteorType4Loader extends MeteorType1Loader {

    public MeteorType4Loader(Context context, AdSourceConfig sourceConfig, PositionConfigBean.PositionConfigItem position,
                             AdEventListener listener, AdTracker adTracker, String positionId) {
        super(context, sourceConfig, position, listener, adTracker, positionId);
    }

    @Override
    public AdLoader2<?, ?> createAd() {
        return new SplashAd();
    }
}
