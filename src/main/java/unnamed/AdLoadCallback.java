package unnamed;

/** The outcome of loading an ad. */
public interface AdLoadCallback<T> {
    default void onLoaded(T ad) {
    }

    default void onFail(int code, String message) {
    }
}
