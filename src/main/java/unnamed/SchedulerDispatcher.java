/*
 * Coroutine dispatcher that runs blocks on its own CoroutineScheduler, built once in the
 * constructor from the pool sizes, a keep-alive time and a name. Both dispatch paths submit the
 * block to that scheduler. When the scheduler throws RejectedExecutionException, the block goes to
 * FallbackExecutor instead.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.scheduling.CoroutineScheduler;

import org.jetbrains.annotations.NotNull;

@InternalCoroutinesApi
public class SchedulerDispatcher extends ExecutorDispatcherBase {
    public final String schedulerName;
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleWorkerKeepAliveNs;
    public CoroutineScheduler scheduler;

    // Each set bit of defaultsMask replaces the matching argument with its default
    public SchedulerDispatcher(
            int corePoolSize,
            int maxPoolSize,
            String schedulerName,
            int defaultsMask
    ) {
        // For example, defaultsMask 5 (bits 1 and 4) uses the default core size and name but keeps
        // the given maxPoolSize.
        this.corePoolSize=(defaultsMask & 1) != 0 ? SchedulerDefaults.CORE_POOL_SIZE : corePoolSize;
        this.maxPoolSize=(defaultsMask & 2) != 0 ? SchedulerDefaults.MAX_POOL_SIZE : maxPoolSize;
        // The keep-alive time is not a constructor argument, so it always takes the default.
        this.idleWorkerKeepAliveNs=SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS;
        this.schedulerName=(defaultsMask & 4) != 0 ? "DefaultDispatcher" : schedulerName;
        this.scheduler = new CoroutineScheduler(this.corePoolSize, this.maxPoolSize, this.idleWorkerKeepAliveNs, this.schedulerName);
    }

    @Override
    public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
        try {
            CoroutineScheduler.o0O(this.scheduler, block, null, false, 6);
        } catch (RejectedExecutionException e) {
            // Rejected tasks are handed to the shared fallback executor
            FallbackExecutor.INSTANCE.enqueue(block);
        }
    }

    @Override
    public void dispatchYield(@NotNull CoroutineContext context, @NotNull Runnable block) {
        try {
            CoroutineScheduler.o0O(this.scheduler, block, null, true, 2);
        } catch (RejectedExecutionException e) {
            // Unlike dispatch, the yield path hands the block to the fallback's own dispatchYield
            // together with the context.
            FallbackExecutor.INSTANCE.dispatchYield(context, block);
        }
    }
}
