package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.io.File;

public final class ContextUtils {
    /** Makes the app's context known to the helpers. */
    public static void setUp(Context context) {
        AppContextHolder.init(context);
    }

    /** A rooted device: an su binary is there. */
    public static boolean isFlaggedDevice(Context context) {
        return new File("/system/bin/su").exists() || new File("/system/xbin/su").exists();
    }

    /** An emulator, or USB debugging is on. */
    public static boolean isFlaggedEnvironment(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }
}
