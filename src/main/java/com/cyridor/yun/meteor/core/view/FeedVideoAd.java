package com.cyridor.yun.meteor.core.view;

/** A video ad in the app's feed, and the events its video listener hears. */
public class FeedVideoAd {
    public static final int EVENT_COMPLETE = 1;
    public static final int EVENT_ERROR = 2;
    public static final int EVENT_HALT = 3;

    public interface VideoListener {
        void onVideoEvent(FeedVideoAd ad, int event);
    }

    public static void notifyVideoEvent(FeedVideoAd ad, VideoListener listener, int event) {
        if (listener != null) {
            listener.onVideoEvent(ad, event);
        }
    }
}
