package unnamed;

import android.os.Bundle;

/** What an ad's screen reports to the loader that showed it: what the app hears, and more. */
public interface AdCallback extends BaseAdListener {
    void onRewardVerify(boolean reward, Bundle extra);

    /** An event to track: 1000 shown, 1001 clicked or landed, 1010 download, 1030 install. */
    void onTrackEvent(int code, Bundle data);
}
