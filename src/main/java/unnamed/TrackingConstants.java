package unnamed;

/** The interceptor that a secondary process's config carries. */
public final class TrackingConstants {
    public static final TrackingConstants INSTANCE = new TrackingConstants();

    private TrackingConstants() {
    }
}
