/*
 * A singleton around one SharedPreferences editor for the private events file. put() stages
 * strings, and flush() writes them synchronously with commit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The event records' file: writes gather until flush() commits them. */
public final class StorageProvider {
    private static StorageProvider instance;
    private final Context context;
    private final SharedPreferences.Editor editor;

    private StorageProvider(Context context) {
        this.context = context.getApplicationContext();
        editor = this.context.getSharedPreferences("events", Context.MODE_PRIVATE).edit();
    }

    public static synchronized StorageProvider get(Context context) {
        // A call with a different application context replaces the instance. Writes staged in the
        // old editor and not yet flushed are not carried over.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new StorageProvider(context);
        }
        return instance;
    }

    public void put(String key, String value) {
        editor.putString(key, value);
    }

    public void flush() {
        editor.commit();
    }
}
