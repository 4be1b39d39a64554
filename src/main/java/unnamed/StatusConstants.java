package unnamed;

/** The status provider of the app's config. */
public final class StatusConstants {
    public static final StatusConstants INSTANCE = new StatusConstants();

    private StatusConstants() {
    }
}
