package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A view of an ad that its AdController shows: makes its view and follows its activity's life. */
public abstract class BaseAdView {
    public final AdController controller;

    public BaseAdView(AdController controller) {
        this.controller = controller;
    }

    public AdInfoHolder getAdConfig() {
        return controller != null ? controller.adConfig : null;
    }

    public AdInfo getAdInfo() {
        return getAdConfig() != null ? getAdConfig().getAdInfo() : null;
    }

    public AdCallback getAdListener() {
        return controller != null ? controller.listener : null;
    }

    public abstract View createView(Context context, ViewGroup parent);

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroy();
}
