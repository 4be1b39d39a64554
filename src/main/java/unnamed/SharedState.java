/*
 * Process-wide holder of an initialization flag and a shared default StateProvider.
 */
package unnamed;

public final class SharedState {
    public static volatile boolean initialized = false;

    public static final StateProvider DEFAULT_INSTANCE = new DefaultStateProvider();

}
