/*
 * Receives the answer to a confirmation, where true means the user agreed.
 */
package unnamed;

public interface ConfirmCallback {
    void onConfirm(boolean agreed);
}
