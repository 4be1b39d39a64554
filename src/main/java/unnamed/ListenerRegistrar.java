/*
 * Contract for objects that accept registration of marker-interface Listener instances.
 */
package unnamed;

public interface ListenerRegistrar {

    interface Listener {}

    void register(Listener listener);
}
