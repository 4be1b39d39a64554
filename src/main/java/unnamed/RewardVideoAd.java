package unnamed;

import com.cyridor.yun.meteor.page.RewardVideoActivity;

/** The SDK's reward video ad: show(activity) starts RewardVideoActivity with the ad's config. */
public class RewardVideoAd extends AdLoader2<RewardListener, RewardVideoAd> implements AdObject<RewardListener> {
    @Override
    public Class<?> getActivityClass() {
        return RewardVideoActivity.class;
    }
}
