/*
 * Declares no methods, only a nested ConfigListener interface that is empty.
 */
package unnamed;

public interface ConfigSource {
    interface ConfigListener {
    }
}
