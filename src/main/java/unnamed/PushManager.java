package unnamed;

public final class PushManager {
    /** The StorageRegistry key of push updates. */
    public static final String EVENT_KEY = LogUtil.key("");
}
