package unnamed;

/** The SDK's interstitial ad: a loader whose ad its interstitial screen shows. */
public class InterstitialAd extends AdLoader2<BaseAdListener, InterstitialAd> implements AdObject<BaseAdListener> {

    /** The screen that shows it comes with the SDK's ad screens. */
    @Override
    public Class<?> getActivityClass() {
        return null;
    }
}
