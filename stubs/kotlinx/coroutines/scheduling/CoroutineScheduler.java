// Stand-in for kotlinx-coroutines' CoroutineScheduler, under the names this project calls (see README):
// a pool of worker threads that runs the blocks dispatched to it and rejects work once shut down.
package kotlinx.coroutines.scheduling;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class CoroutineScheduler {
    public final String schedulerName;
    public final ThreadPoolExecutor workers;

    public CoroutineScheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.schedulerName = schedulerName;
        AtomicInteger count = new AtomicInteger();
        this.workers = new ThreadPoolExecutor(corePoolSize, Math.max(corePoolSize, maxPoolSize),
                idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS, new LinkedBlockingQueue<>(), runnable -> {
                    Thread thread = new Thread(runnable, schedulerName + "-worker-" + count.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                });
    }

    /** Runs {@code block} on a worker; throws RejectedExecutionException once the scheduler is shut down. */
    public void dispatch(Runnable block, Object taskContext, boolean tailDispatch) {
        workers.execute(block);
    }

    /** dispatch with defaults: bit 2 of the mask drops the task context, bit 4 the tail-dispatch flag. */
    public static void o0O(CoroutineScheduler scheduler, Runnable block, Object taskContext, boolean tailDispatch, int mask) {
        if ((mask & 2) != 0) {
            taskContext = null;
        }
        if ((mask & 4) != 0) {
            tailDispatch = false;
        }
        scheduler.dispatch(block, taskContext, tailDispatch);
    }

    public void shutdown(long timeoutMillis) throws InterruptedException {
        workers.shutdown();
        workers.awaitTermination(timeoutMillis, TimeUnit.MILLISECONDS);
    }
}
