/*
 * Keeps two counters, shown and completed, in the private reward_video preferences file. Each mark
 * call reads the stored value, adds one and writes it back asynchronously with apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Counts the reward videos shown and watched to the end, kept in the app's preferences. */
public final class RewardVideoHelper {
    public static RewardVideoHelper instance;

    public final SharedPreferences prefs;

    public RewardVideoHelper(Context context) {
        prefs = context.getSharedPreferences("reward_video", Context.MODE_PRIVATE);
    }

    public static synchronized RewardVideoHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is stored, so the singleton never holds an activity.
            instance = new RewardVideoHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void markShown() {
        prefs.edit().putInt("shown", prefs.getInt("shown", 0) + 1).apply();
    }

    public void markVideoComplete() {
        prefs.edit().putInt("completed", prefs.getInt("completed", 0) + 1).apply();
    }
}
