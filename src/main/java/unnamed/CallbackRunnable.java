/*
 * Runnable that, when run, calls notifyState(2) on the CallbackOwner passed to its constructor.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final CallbackOwner target;

    public CallbackRunnable(CallbackOwner callbackOwner) {
        this.target = callbackOwner;
    }

    @Override
    public final void run() {
        this.target.notifyState(2);
    }
}
