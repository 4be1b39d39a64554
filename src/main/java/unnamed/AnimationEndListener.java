package unnamed;

/** The splash ad's animation: a tap on it is a click on the ad. */
public final class AnimationEndListener implements AnimListener {
    private final MeteorAdView adView;

    public AnimationEndListener(MeteorAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onAnimStarted(int animType) {
    }

    @Override
    public void onAnimStopped(int animType) {
    }

    @Override
    public void onClose(AnimView animView) {
    }

    @Override
    public void onClickForTryPlay(int clickViewId) {
        adView.trackAdClick(clickViewId);
    }
}
