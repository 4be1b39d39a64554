package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/** Runs a loaded bitmap through the options' post-processor and displays it, on the handler when there is one. */
public final class ProcessAndDisplayImageTask implements Runnable {
    public final ImageLoaderEngine engine;
    public final Bitmap bitmap;
    public final ImageLoadingInfo info;
    public final Handler handler;
    public LoadedFrom loadedFrom = LoadedFrom.MEMORY_CACHE;

    public ProcessAndDisplayImageTask(ImageLoaderEngine engine, Bitmap bitmap, ImageLoadingInfo info, Handler handler) {
        this.engine = engine;
        this.bitmap = bitmap;
        this.info = info;
        this.handler = handler;
    }

    @Override
    public void run() {
        final Bitmap shown = info.options.postProcessor == null ? bitmap : info.options.postProcessor.process(bitmap);
        post(handler, new Runnable() {
            @Override
            public void run() {
                // The view was handed another image meanwhile: leave it to that one
                if (!info.memoryCacheKey.equals(engine.cacheKeysForImageAwares.get(info.imageAware.getId()))) {
                    info.listener.onLoadingCancelled(info.uri, info.imageAware.getWrappedView());
                    return;
                }
                info.options.displayer.display(shown, info.imageAware, loadedFrom);
                info.listener.onLoadingComplete(info.uri, info.imageAware.getWrappedView(), shown);
            }
        });
    }

    /** Runs the runnable on the handler, or at once when there is none (synchronous loading). */
    public static void post(Handler handler, Runnable runnable) {
        if (handler == null) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
