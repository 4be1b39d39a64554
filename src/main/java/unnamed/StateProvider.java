/*
 * An interface that declares no methods, so implementing it adds nothing.
 */
package unnamed;

public interface StateProvider {
}
