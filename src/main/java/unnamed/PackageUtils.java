package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class PackageUtils {
    /** The channel that the app was built for: its manifest's meta-data, else "". */
    public static String getChannel(Context context) {
        try {
            // GET_META_DATA is needed or metaData comes back null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String channel = info.metaData == null ? null : info.metaData.getString(LogUtil.key(""));
            return channel == null ? "" : channel;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives the same empty string as a missing entry, so callers cannot
            // tell the two apart.
            return "";
        }
    }
}
