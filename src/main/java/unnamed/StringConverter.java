package unnamed;

public final class StringConverter {

    /** The number that text holds, else the one that fallback holds, else 0. */
    public static long toLong(String text, String fallback) {
        for (String value : new String[]{text, fallback}) {
            try {
                return Long.parseLong(value.trim());
            } catch (RuntimeException e) {
                // not a number: try the next
            }
        }
        return 0L;
    }
}
