/*
 * BaseAdListener plus a reward-verification callback with a flag and extras.
 */
package unnamed;

import android.os.Bundle;

public interface RewardListener extends BaseAdListener {
    void onRewardVerify(boolean reward, Bundle extra);
}
