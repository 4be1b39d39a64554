package unnamed;

import android.app.Application;

/** The init done a while after the start: the review status check, when enabled. */
public final class DelayedInitTask implements Runnable {
    public final boolean enabled;
    public final Application application;

    public DelayedInitTask(boolean enabled, Application application) {
        this.enabled = enabled;
        this.application = application;
    }

    @Override
    public void run() {
        if (enabled) {
            ReviewManager.start();
        }
    }
}
