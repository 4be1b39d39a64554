package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** The delivery limits the config server sets, and the preloads made under them. */
public final class AdCounters {
    /** How many ad materials may be preloaded; null until a config sets it. */
    public static AtomicInteger cacheLimit;
    public static final AtomicInteger intervalCount = new AtomicInteger();
    public static final AtomicInteger dailyCount = new AtomicInteger();
    public static final AtomicInteger preloadedCount = new AtomicInteger();

    public static boolean canPreload() {
        return cacheLimit == null || preloadedCount.get() < cacheLimit.get();
    }

    /** The loads made through the SDK's manager. */
    public static final AtomicInteger tryTimes = new AtomicInteger();
}
