package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

/** Shows a splash ad in the app's container: makes its MeteorAdView, registers it and puts its view in. */
public class AdController {
    public final AdInfoHolder adConfig;
    public final AdCallback listener;
    public ViewGroup container;
    public MeteorAdView adView;

    public AdController(AdInfoHolder adConfig, AdCallback listener) {
        this.adConfig = adConfig;
        this.listener = listener;
    }

    public void show(ViewGroup container) {
        this.container = container;
        adView = new MeteorAdView(this);
        AdManager.getInstance().addListener(adView.adListener);
        container.removeAllViews();
        container.addView(adView.createView(container.getContext(), container));
    }

    /** Whether the ad may still show: the activity of its container is neither finishing nor destroyed. */
    public boolean isActive() {
        Context context = container != null ? container.getContext() : null;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && !((Activity) context).isFinishing()
                && !((Activity) context).isDestroyed();
    }
}
