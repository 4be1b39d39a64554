package unnamed;

import android.content.pm.ApplicationInfo;

public final class ProcessChecker {
    /** The app runs as a debuggable build. */
    public static boolean isMatched() {
        return (AppContextHolder.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
