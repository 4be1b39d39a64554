package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Takes the user to the system settings page where the app's permissions are granted. */
public final class PermissionGuide {

    /** Opens the settings page {@code action} (null: this app's details) from {@code context} (null: the app's). */
    public static void start(Context context, String action) {
        Context from = context != null ? context : AppContextHolder.getContext();
        Intent intent = new Intent(action != null ? action : Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", from.getPackageName(), null));
        from.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
