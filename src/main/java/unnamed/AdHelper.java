package unnamed;

import android.app.Application;

/** The ad side's start: init keeps the application, the background app init (AppInitTask) makes it ready. */
public final class AdHelper {
    public static Application application;
    public static volatile boolean initialized;

    public static void init(Application app) {
        application = app;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Initialised and online: ads can be loaded. */
    public static boolean isReady() {
        return initialized && AppContextHolder.isNetworkAvailable(application);
    }
}
