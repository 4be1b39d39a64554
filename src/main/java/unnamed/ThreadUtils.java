package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Posting to the main thread and running work in the background. */
public final class ThreadUtils {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    public static void runOnUiThread(Runnable runnable) {
        runOnUiThread(runnable, false);
    }

    /** Runs at once when already on the main thread, unless {@code alwaysPost}; else posts it there. */
    public static void runOnUiThread(Runnable runnable, boolean alwaysPost) {
        if (!alwaysPost && Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        MAIN_HANDLER.removeCallbacks(runnable);
    }

    public static void execute(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
