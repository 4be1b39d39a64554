package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

/** {@link ImageLoader}'s executors, the memory cache key each view waits for and a lock for each uri. */
public final class ImageLoaderEngine {
    public final ImageLoaderConfiguration configuration;
    public final Map<Integer, String> cacheKeysForImageAwares = Collections.synchronizedMap(new HashMap<Integer, String>());
    public final Map<String, ReentrantLock> uriLocks = Collections.synchronizedMap(new WeakHashMap<String, ReentrantLock>());
    public ExecutorService loadExecutor;
    public ExecutorService cachedImageExecutor;

    public ImageLoaderEngine(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
        initExecutorsIfNeed();
    }

    /** Starts the executors anew where there are none or they were shut down. */
    public synchronized void initExecutorsIfNeed() {
        if (loadExecutor == null || loadExecutor.isShutdown()) {
            loadExecutor = Executors.newFixedThreadPool(3);
        }
        if (cachedImageExecutor == null || cachedImageExecutor.isShutdown()) {
            cachedImageExecutor = Executors.newFixedThreadPool(3);
        }
    }
}
