// Stand-in for ExoPlayer's listener set (obfuscated name; see README): an event that it hands to each listener.
package unnamed;

public final class ListenerDispatcher {
    public interface Event {
        void invoke(Object listener);
    }
}
