package unnamed;

/** What the app hears of an ad that the mediation core loads and shows for it. */
public interface AdEventListener {
    void onAdLoaded();

    void onAdFailed(String message);

    void onAdShowed();

    void onAdClicked();

    void onVideoFinish();

    void onSkippedVideo();

    void onRewardFinish();

    void onAdClosed();
}
