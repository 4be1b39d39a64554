package unnamed;

/** A loaded ad that the app can bind and show. */
public interface AdObject<T> {
}
