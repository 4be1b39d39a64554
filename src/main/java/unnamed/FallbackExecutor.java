package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.CoroutineContext;

/** The shared executor that takes the work a scheduler rejected and runs it on its own thread. */
public final class FallbackExecutor extends ExecutorDispatcherBase {
    public static final FallbackExecutor INSTANCE = new FallbackExecutor();

    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FallbackExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private FallbackExecutor() {
    }

    public void enqueue(Runnable block) {
        executor.execute(block);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        enqueue(block);
    }
}
