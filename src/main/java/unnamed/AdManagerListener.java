/*
 * Forwards pause, resume and destroy to one MeteorAdView, but only for the activity whose window
 * holds the ad's view. As Application activity callbacks it hears every activity in the app, so
 * each callback first filters with shows.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/** Pauses, resumes and ends a splash ad view with the activity that shows it. */
public final class AdManagerListener implements AdManager.Listener {
    private final MeteorAdView adView;

    public AdManagerListener(MeteorAdView adView) {
        this.adView = adView;
    }

    /**
     * Matches by window: the ad view's root must be this activity's decor view. It is false when
     * the ad view has no root yet or the activity has no decor view.
     */
    private boolean shows(Activity activity) {
        View rootView = MeteorAdView.getAdRootView(adView);
        return rootView != null && rootView.getRootView() == activity.getWindow().peekDecorView();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (shows(activity)) {
            adView.onPause();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (shows(activity)) {
            adView.onResume();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Nothing here unregisters the listener after destroy; that is left to whoever registered
        // it.
        if (shows(activity)) {
            adView.onDestroy();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
