/*
 * Reuses the type 1 loader's request, bid and callback handling and changes only createAd, so the
 * ad it makes and loads is an InterstitialAd.
 */
package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/** The meteor source's loader of interstitial ads (ad type 3): the SDK's InterstitialAd. */
public class MeteorType3Loader extends MeteorType1Loader {

    public MeteorType3Loader(Context context, AdSourceConfig sourceConfig, PositionConfigBean.PositionConfigItem position,
                             AdEventListener listener, AdTracker adTracker, String positionId) {
        super(context, sourceConfig, position, listener, adTracker, positionId);
    }

    @Override
    public AdLoader2<?, ?> createAd() {
        return new InterstitialAd();
    }
}
