/*
 * Exposes a shared INSTANCE of a member-less ConfigSource.ConfigListener implementation.
 */
package unnamed;

public final class LazyConfigFactory implements ConfigSource.ConfigListener {
    public static final LazyConfigFactory INSTANCE = new LazyConfigFactory();
}
