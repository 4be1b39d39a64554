/*
 * Bundles everything one load-and-display task works on: the uri, its view wrapper and target
 * size, the memory cache key, display options, the two listeners and the uri's lock.
 */
package unnamed;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import java.util.concurrent.locks.ReentrantLock;

/** What one display task needs: the uri, its target and size, the cache key, options, listeners and the uri's lock. */
public final class ImageLoadingInfo {
    public final String uri;
    public final ImageAware imageAware;
    public final ImageSize targetSize;
    public final String memoryCacheKey;
    public final DisplayImageOptions options;
    public final ImageLoadingListener listener;
    public final ImageLoadingProgressListener progressListener;
    /**
     * The lock for this uri, kept with the rest so the task that receives this info can take it.
     */
    public final ReentrantLock uriLock;

    /**
     * Stores each argument as is, with no copy and no null check; the fields are final, so an info
     * never changes after construction, though the objects it points to may.
     */
    public ImageLoadingInfo(String uri, ImageAware imageAware, ImageSize targetSize, String memoryCacheKey,
            DisplayImageOptions options, ImageLoadingListener listener, ImageLoadingProgressListener progressListener,
            ReentrantLock uriLock) {
        this.uri = uri;
        this.imageAware = imageAware;
        this.targetSize = targetSize;
        this.memoryCacheKey = memoryCacheKey;
        this.options = options;
        this.listener = listener;
        this.progressListener = progressListener;
        this.uriLock = uriLock;
    }
}
