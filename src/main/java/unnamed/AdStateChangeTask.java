package unnamed;

import android.view.View;

import com.cyridor.yun.R;

/**
 * Shows a splash ad's land page once its countdown ended (state 1), it was skipped (2) or it has no picture (4):
 * binds the page and its close button and reports it (1001). The plain picture layout has no land page.
 */
public final class AdStateChangeTask implements Runnable {
    private final MeteorAdView adView;
    public final int state;
    private final View adRootView;

    public AdStateChangeTask(MeteorAdView adView, int state, View adRootView) {
        this.adView = adView;
        this.state = state;
        this.adRootView = adRootView;
    }

    @Override
    public void run() {
        View land = adRootView.findViewById(R.id.meteor_land);
        if (land == null || land.getVisibility() == View.VISIBLE) {
            return;
        }
        land.setVisibility(View.VISIBLE);
        MeteorAdView.bindAdViews(adView, adRootView);
        land.findViewById(R.id.meteor_close).setOnClickListener(adView::onCloseClick);
        adView.trackAdShow(1001);
    }
}
