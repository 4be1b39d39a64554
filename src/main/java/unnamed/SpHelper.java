package unnamed;

import android.content.Context;

/** The app's general settings store, opened when the app starts. */
public final class SpHelper {
    public static PrefsStore mmkv;

    public static void init(Context context) {
        mmkv = new PrefsStore(context, "settings");
    }

    public static long getLong(String key, long defaultValue) {
        return mmkv.getLong(key, defaultValue);
    }
}
