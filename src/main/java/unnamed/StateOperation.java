/*
 * An interface that declares no methods, typed by one parameter.
 */
package unnamed;

public interface StateOperation<T> {
}
