package unnamed;

/** Runs blocks of work in a dispatch context. */
public abstract class ExecutorDispatcherBase {

    public abstract void dispatch(DispatchContext context, Runnable block);

    public void dispatchYield(DispatchContext context, Runnable block) {
        dispatch(context, block);
    }
}
