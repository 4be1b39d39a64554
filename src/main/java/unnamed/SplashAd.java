package unnamed;

/** The SDK's splash ad: a loader whose ad its splash view shows. */
public class SplashAd extends AdLoader2<BaseAdListener, SplashAd> implements AdObject<BaseAdListener> {

    /** The screen that shows it comes with the SDK's ad screens. */
    @Override
    public Class<?> getActivityClass() {
        return null;
    }
}
