package unnamed;

import android.view.ViewGroup;

/** The SDK's splash ad: shown in a container that the app gives, by an AdController that makes its MeteorAdView. */
public class SplashAd extends AdLoader2<BaseAdListener, SplashAd> implements AdObject<BaseAdListener> {
    public AdController controller;

    /** A splash has no screen of its own. */
    @Override
    public Class<?> getActivityClass() {
        return null;
    }

    public void show(ViewGroup container) {
        if (container == null) {
            if (listener != null) {
                listener.onAdShowFailed(2001, LogUtil.decode(""));
            }
            return;
        }
        if (!canShow()) {
            return;
        }
        controller = new AdController(adConfig, adCallback);
        controller.show(container);
    }
}
