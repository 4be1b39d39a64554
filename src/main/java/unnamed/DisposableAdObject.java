package unnamed;

/** A loaded ad that holds views or players to free once it is no longer wanted. */
public interface DisposableAdObject<T> extends AdObject<T> {
    void destroy();
}
