package unnamed;

/** The platform type of the app's config. */
public final class PlatformConstants {
    public static final PlatformConstants INSTANCE = new PlatformConstants();

    private PlatformConstants() {
    }
}
