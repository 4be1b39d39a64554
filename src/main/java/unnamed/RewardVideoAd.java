package unnamed;

/** The SDK's reward video ad: a loader whose ad its reward video screen shows (also the full-screen video's). */
public class RewardVideoAd extends AdLoader2<RewardListener, RewardVideoAd> implements AdObject<RewardListener> {

    /** The screen that shows it comes with the SDK's ad screens. */
    @Override
    public Class<?> getActivityClass() {
        return null;
    }
}
