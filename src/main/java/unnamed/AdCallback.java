package unnamed;

import android.os.Bundle;

/** What an ad's screen reports to the loader that showed it. */
public interface AdCallback {
    void onAdShow();

    void onAdClicked();

    void onVideoStart();

    void onVideoComplete();

    void onAdShowFailed(int code, String message);

    void onAdError(int code, String message);

    void onSkippedVideo();

    void onAdClosed();

    void onRewardVerify(boolean reward, Bundle extra);

    /** An event to track: 1000 shown, 1001 clicked or landed, 1010 download, 1030 install. */
    void onTrackEvent(int code, Bundle data);
}
