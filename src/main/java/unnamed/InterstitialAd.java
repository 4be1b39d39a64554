package unnamed;

import com.cyridor.yun.meteor.page.InterstitialActivity;

/** The SDK's interstitial picture ad: show(activity) starts InterstitialActivity with the ad's config. */
public class InterstitialAd extends AdLoader2<BaseAdListener, InterstitialAd> implements AdObject<BaseAdListener> {
    @Override
    public Class<?> getActivityClass() {
        return InterstitialActivity.class;
    }
}
