/*
 * Pool defaults: the core size is the processor count but at least 2, and the keep-alive is 60
 * seconds in nanoseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class SchedulerDefaults {
    public static final int CORE_POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());
    public static final int MAX_POOL_SIZE = 2097150;
    public static final long IDLE_WORKER_KEEP_ALIVE_NS = TimeUnit.SECONDS.toNanos(60L);
}
