package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Singleton for image loading and displaying at {@link ImageView ImageViews}. It works only after it was initialized
 * with a configuration ({@link #init(ImageLoaderConfiguration)} method).
 */
public class ImageLoader {

    public static final String TAG = "ds1";

    /**
     * Returns global singleton instance of ImageLoader
     */
    public static ImageLoader getInstance() {
        // Double check locking pattern
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public ImageLoaderEngine engine;

    /**
     * Initializes ImageLoader instance with configuration.<br /> If a configuration was initialized before then this method
     * only logs a warning.
     */
    public synchronized void init(ImageLoaderConfiguration configuration) {
        if (this.configuration == null) {
            ImageLoaderLogger.debug("Initialize ImageLoader with configuration");
            engine = new ImageLoaderEngine(configuration);
            this.configuration = configuration;
        } else {
            ImageLoaderLogger.log(Log.WARN, null, "Try to initialize ImageLoader which had already been initialized before. " + "To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
        }
    }

    /**
     * Loads and displays image with specified URI into ImageView.
     * <br /> <br /> <b>NOTE:</b> {@link #init(ImageLoaderConfiguration)} method must be called before this method call
     *
     * @throws IllegalStateException    if {@link #init(ImageLoaderConfiguration)} method wasn't called before
     * @see DisplayImageOptions
     */
    public void displayImage(String uri, ImageView imageView, DisplayImageOptions displayImageOptions) {
        displayImage(uri, new ImageViewAware(imageView), displayImageOptions, null, null);
    }

    /**
     * Adds display image task to execution pool. Image will be set to ImageAware when it's turn.<br /> <b>NOTE:</b> {@link #init(ImageLoaderConfiguration)} method must be called before this method call
     *
     * @param options       Options for image display. If <b>null</b> - default display image options from configuration will
     *                      be applied.
     * @param listener      Listener for image loading process. If <b>null</b> - the default listener is used.
     * @param progressListener Listener for image loading progress.
     * @throws IllegalStateException    if {@link #init(ImageLoaderConfiguration)} method wasn't called before
     */
    public void displayImage(String uri, ImageAware imageAware, DisplayImageOptions options, ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        checkConfiguration();
        if (listener == null) {
            listener = defaultListener;
        }
        if (options == null) {
            options = configuration.defaultDisplayImageOptions;
        }

        if (TextUtils.isEmpty(uri)) {
            engine.cacheKeysForImageAwares.remove(Integer.valueOf(imageAware.getId()));
            listener.onLoadingStarted(uri, imageAware.getWrappedView());
            Drawable drawable;
            if (options.imageForEmptyUri != null || options.imageResForEmptyUri != 0) {
                if (options.imageResForEmptyUri != 0) {
                    drawable = configuration.resources.getDrawable(options.imageResForEmptyUri);
                } else {
                    drawable = options.imageForEmptyUri;
                }
                imageAware.setImageDrawable(drawable);
            } else {
                imageAware.setImageDrawable(null);
            }
            listener.onLoadingComplete(uri, imageAware.getWrappedView(), null);
            return;
        }

        DisplayMetrics dm = configuration.resources.getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        int width = imageAware.getWidth();
        if (width <= 0) width = screenWidth;
        int height = imageAware.getHeight();
        if (height <= 0) height = screenHeight;
        ImageSize targetSize = new ImageSize(width, height);
        String memoryCacheKey = MessageFormatter.newBuilder(uri, "_").append(targetSize.getWidth()).append("x").append(targetSize.getHeight()).toString();
        engine.cacheKeysForImageAwares.put(imageAware.getId(), memoryCacheKey);
        listener.onLoadingStarted(uri, imageAware.getWrappedView());
        Bitmap bmp = configuration.memoryCache.get(memoryCacheKey);
        if (bmp != null && !bmp.isRecycled()) {
            ImageLoaderLogger.debug("Load image from memory cache [%s]", memoryCacheKey);
            if (options.postProcessor != null) {
                ReentrantLock lock = engine.uriLocks.get(uri);
                if (lock == null) {
                    lock = new ReentrantLock();
                    engine.uriLocks.put(uri, lock);
                }
                ImageLoadingInfo imageLoadingInfo = new ImageLoadingInfo(uri, imageAware, targetSize, memoryCacheKey, options, listener, progressListener, lock);
                ProcessAndDisplayImageTask displayTask = new ProcessAndDisplayImageTask(engine, bmp, imageLoadingInfo, getHandler(options));
                if (options.isSyncLoading) {
                    displayTask.run();
                } else {
                    engine.initExecutorsIfNeed();
                    engine.cachedImageExecutor.execute(displayTask);
                }
            } else {
                options.displayer.display(bmp, imageAware, LoadedFrom.MEMORY_CACHE);
                listener.onLoadingComplete(uri, imageAware.getWrappedView(), bmp);
            }
        } else {
            Drawable drawable;
            if (options.imageOnLoading != null || options.imageResOnLoading != 0) {
                if (options.imageResOnLoading != 0) {
                    drawable = configuration.resources.getDrawable(options.imageResOnLoading);
                } else {
                    drawable = options.imageOnLoading;
                }
                imageAware.setImageDrawable(drawable);
            } else if (options.resetViewBeforeLoading) {
                imageAware.setImageDrawable(null);
            }

            ReentrantLock lock = engine.uriLocks.get(uri);
            if (lock == null) {
                lock = new ReentrantLock();
                engine.uriLocks.put(uri, lock);
            }
            ImageLoadingInfo imageLoadingInfo = new ImageLoadingInfo(uri, imageAware, targetSize, memoryCacheKey, options, listener, progressListener, lock);
            LoadAndDisplayImageTask displayTask = new LoadAndDisplayImageTask(engine, imageLoadingInfo, getHandler(options));
            if (options.isSyncLoading) {
                displayTask.run();
            } else {
                engine.loadExecutor.execute(new LoadAndDisplayImageTaskRunner(engine, displayTask));
            }
        }
    }

    /**
     * Loads the image and gives it to {@link ImageLoadingListener listener}. If no target size is given, the screen size is used.
     * <br /> <br /> <b>NOTE:</b> {@link #init(ImageLoaderConfiguration)} method must be called before this method call
     *
     */
    public void loadImage(String uri, ImageSize targetImageSize, DisplayImageOptions options, ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        checkConfiguration();
        if (targetImageSize == null) {
            DisplayMetrics dm = configuration.resources.getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            targetImageSize = new ImageSize(screenWidth, screenHeight);
        }
        if (options == null) {
            options = configuration.defaultDisplayImageOptions;
        }

        NonViewAware imageAware = new NonViewAware(uri, targetImageSize, ViewScaleType.CROP);
        displayImage(uri, imageAware, options, listener, progressListener);
    }

    /**
     * Checks if ImageLoader's configuration was initialized<br />
     */
    public final void checkConfiguration() {
        if (configuration == null) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }
    }

    /**
     * Loads and decodes image synchronously.<br /> Default display options will be using for this task.<br /> <br /> <b>NOTE:</b> {@link #init(ImageLoaderConfiguration)} method must be called before
     * this method call
     *
     * @return Result image Bitmap, or <b>null</b> if none was delivered.
     */
    public Bitmap loadImageSync(String uri) {
        DisplayImageOptions options = configuration.defaultDisplayImageOptions;
        DisplayImageOptions.Builder b = new DisplayImageOptions.Builder();
        b.copyFrom(options);
        b.isSyncLoading = true;
        options = b.build();
        SyncImageLoadingListener listener = new SyncImageLoadingListener();
        loadImage(uri, null, options, listener, null);
        return listener.loadedBitmap;
    }

    /**
     * Returns the handler used for displaying, or null for synchronous loading.
     */
    public static Handler getHandler(DisplayImageOptions options) {
        Handler handler = options.handler;
        if (options.isSyncLoading) {
            handler = null;
        } else if (handler == null && Looper.myLooper() == Looper.getMainLooper()) {
            handler = new Handler();
        }
        return handler;
    }

    /**
     * Listener which is designed for synchronous image loading.
     *
     */
    public static class SyncImageLoadingListener extends SimpleImageLoadingListener {
        public Bitmap loadedBitmap;

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            this.loadedBitmap = loadedImage;
        }
    }

    public static volatile ImageLoader instance;

    public ImageLoaderConfiguration configuration;

    public ImageLoadingListener defaultListener = new SimpleImageLoadingListener();
}
