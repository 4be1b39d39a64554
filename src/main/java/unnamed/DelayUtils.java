package unnamed;

import android.os.SystemClock;

/** Holds the launch back: it goes on no sooner than the delay asked for last. */
public final class DelayUtils {
    private static long until;

    public static void delay(long millis) {
        until = SystemClock.uptimeMillis() + millis;
    }

    public static long remaining() {
        return Math.max(0L, until - SystemClock.uptimeMillis());
    }
}
