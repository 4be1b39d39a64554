package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Runs blocks of work in a dispatch context. */
public abstract class ExecutorDispatcherBase {

    public abstract void dispatch(CoroutineContext context, Runnable block);

    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }
}
