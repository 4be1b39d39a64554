/*
 * A final StateProvider implementation that adds no members of its own.
 */
package unnamed;

public final class DefaultStateProvider implements StateProvider {
}
