package unnamed;

import android.app.Application;

/** The app's background init: the ad side is ready once it was started for this app. */
public final class AppInitTask implements Runnable {
    public final Application application;

    public AppInitTask(Application application) {
        this.application = application;
    }

    @Override
    public void run() {
        AdHelper.initialized = AdHelper.application == application;
    }
}
