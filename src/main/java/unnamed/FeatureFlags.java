package unnamed;

/** The debug features' switch (off in a release). */
public final class FeatureFlags {
    public static boolean enabled;

    public static boolean isActive() {
        return enabled;
    }
}
