package unnamed;

import android.util.Log;

/** Hidden strings: each of these hands back what it is given. */
public final class LogUtil {
    public static String decode(String text) {
        return text;
    }

    public static String keyOf(String text) {
        return text;
    }

    public static String key(String text) {
        return text;
    }

    public static String resolve(String text) {
        return text;
    }

    public static void log(String tag, String... parts) {
        Log.d(tag, String.join(" ", parts));
    }
}
