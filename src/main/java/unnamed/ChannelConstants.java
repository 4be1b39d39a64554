package unnamed;

/** The default channel of the app's config. */
public final class ChannelConstants {
    public static final ChannelConstants INSTANCE = new ChannelConstants();

    private ChannelConstants() {
    }
}
