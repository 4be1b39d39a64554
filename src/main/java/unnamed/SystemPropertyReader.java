/*
 * Reads an int system property and falls back to the default when it is unset. It throws
 * IllegalStateException when the value is not a number or is out of range.
 */
package unnamed;

public final class SystemPropertyReader {

    /**
     * Reads an int system property; each set bit of {@code defaultsMask} (4: minValue, 8: maxValue)
     * replaces the matching bound with its default, 1 and {@code Integer.MAX_VALUE}.
     */
    public static int readInt(String propertyName, int defaultValue, int minValue, int maxValue,
                              int defaultsMask, Object marker) {
        // Example: defaultsMask 12 sets both bits, so the bounds become 1 and Integer.MAX_VALUE
        // whatever was passed, and a value of 0 then throws.
        if ((defaultsMask & 4) != 0) {
            minValue = 1;
        }
        if ((defaultsMask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        String value = System.getProperty(propertyName);
        if (value == null) {
            return defaultValue;
        }
        int parsed;
        try {
            // trim allows surrounding spaces, so " 5 " parses as 5.
            parsed = Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException(FormatUtils.format("System property '%s' has unrecognized value '%s'",
                    propertyName, value));
        }
        if (parsed < minValue || parsed > maxValue) {
            throw new IllegalStateException(FormatUtils.format("System property '%s' should be in range %d..%d, but is '%d'",
                    propertyName, minValue, maxValue, parsed));
        }
        return parsed;
    }
}
