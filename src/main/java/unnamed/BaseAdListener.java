package unnamed;

/** What the app hears of an ad. */
public interface BaseAdListener {
    void onAdShow();

    void onAdClicked();

    void onVideoStart();

    void onVideoComplete();

    void onAdShowFailed(int code, String message);

    void onAdError(int code, String message);

    void onSkippedVideo();

    void onAdClosed();
}
