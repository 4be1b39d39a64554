/*
 * Stores the flag under a fixed key in a private preferences file. apply writes in the background,
 * and AppContextHolder.init must have run first.
 */
package unnamed;

import android.content.Context;

/** The app's own settings, kept in its preferences. */
public final class AppSettings {
    public static final String PREFERENCES = "app_settings";
    public static final String KEY_FIRST_PERMISSION_SHOWN = "first_permission_shown";

    public static void setFirstPermissionShown(boolean shown) {
        AppContextHolder.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_FIRST_PERMISSION_SHOWN, shown).apply();
    }
}
