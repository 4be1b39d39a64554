/*
 * Formats with Locale.US so that digits and separators do not follow the device locale.
 */
package unnamed;

import java.util.Locale;

public final class FormatUtils {
    public static String format(String pattern, Object... args) {
        return String.format(Locale.US, pattern, args);
    }
}
