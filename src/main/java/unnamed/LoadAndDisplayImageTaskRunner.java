package unnamed;

import android.util.Log;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

/** Runs a load task on the engine's load executor, logging what it throws instead of losing the worker. */
public final class LoadAndDisplayImageTaskRunner implements Runnable {
    public final ImageLoaderEngine engine;
    public final LoadAndDisplayImageTask task;

    public LoadAndDisplayImageTaskRunner(ImageLoaderEngine engine, LoadAndDisplayImageTask task) {
        this.engine = engine;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (RuntimeException e) {
            ImageLoaderLogger.log(Log.ERROR, e, "Loading failed");
        }
    }
}
