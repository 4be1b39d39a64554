package unnamed;

/** The SDK's constants and the address of its config server. */
public final class AdType {
    /** The system property that holds the config server's base URL. */
    public static final String CONFIG_URL_SETTING = "meteor.config.url";

    public static final int TYPE_APK = 2;
    public static final int TYPE_UNION = 3;

    public static final String REPORT_EVENT = LogUtil.decode("");
    public static final String REPORT_ACTION = LogUtil.decode("");
    public static final String REPORT_SOURCE = LogUtil.decode("");

    /** Milliseconds of progress looked at before a halt is counted, and the stall that counts or is notified. */
    public static final long HALT_CHECK_DURATION = 3000L;
    public static final long HALT_COUNT_THRESHOLD = 1000L;
    public static final long HALT_NOTIFY_THRESHOLD = 2000L;

    public static String getConfigUrl() {
        return System.getProperty(CONFIG_URL_SETTING, "") + LogUtil.decode("");
    }

    /** Material types of an ad's real picture and real video (the splash reports its material as these). */
    public static final int REAL_MATERIAL = 8;
    public static final int REAL_MATERIAL_VIDEO = 9;
}
