/*
 * Forwards a video view's playback to FeedVideoAd.notifyVideoEvent, together with the ad and its
 * listener. A play error becomes EVENT_ERROR, and a completed playback becomes EVENT_COMPLETE. The
 * error code and error message are not passed on.
 */
package unnamed;

import com.cyridor.yun.meteor.core.view.FeedVideoAd;

/** Hands a feed video view's playback to the feed ad's video listener. */
public class FeedVideoCallback implements VideoViewCallback {
    public final FeedVideoAd feedVideoAd;
    public final FeedVideoAd.VideoListener videoListener;

    public FeedVideoCallback(FeedVideoAd feedVideoAd, FeedVideoAd.VideoListener videoListener) {
        this.feedVideoAd = feedVideoAd;
        this.videoListener = videoListener;
    }

    public void onPlayError(int errorCode, String errorMsg) {
        FeedVideoAd.notifyVideoEvent(feedVideoAd, videoListener, FeedVideoAd.EVENT_ERROR);
    }

    public void onPlayProgress(boolean isPlaying, boolean isCompleted, long currentPosition, long totalDuration) {
        // Progress reports that are not complete are dropped, so position and duration never reach
        // the listener. Every report with isCompleted true sends EVENT_COMPLETE again.
        if (isCompleted) {
            FeedVideoAd.notifyVideoEvent(feedVideoAd, videoListener, FeedVideoAd.EVENT_COMPLETE);
        }
    }
}
