/*
 * Receives a change of state as an int code through notifyState.
 */
package unnamed;

public interface CallbackOwner {
    void notifyState(int state);
}
