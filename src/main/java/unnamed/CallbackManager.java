package unnamed;

import android.app.Activity;

/** The splash side of the launch: whether the splash was shown, and the privacy answer it holds for listeners. */
public final class CallbackManager {
    private static final CallbackManager INSTANCE = new CallbackManager();
    public boolean splashShown;
    public boolean agreed;

    public static CallbackManager getInstance() {
        return INSTANCE;
    }

    /** The listener is told at once, with the answer held. */
    public void register(PrivacyListener listener) {
        listener.onShown();
        listener.onResult(agreed);
    }

    /** Shows the splash, which ends the launch flow. */
    public void showSplash(Activity activity, PrivacyCallback callback) {
        splashShown = true;
        callback.onComplete();
    }

    public void setSplashShown(boolean splashShown) {
        this.splashShown = splashShown;
    }

    public void resetState(boolean agreed) {
        this.agreed = agreed;
    }
}
