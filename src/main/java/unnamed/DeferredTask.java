/*
 * Declares no methods, only a nested Callback interface that is empty.
 */
package unnamed;

public interface DeferredTask {
    interface Callback {
    }
}
