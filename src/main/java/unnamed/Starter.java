package unnamed;

import android.app.Application;

/** Starts the work of a process other than the main one. */
public final class Starter {
    public static void start(Application application) {
        TaskScheduler.getInstance().start();
    }
}
