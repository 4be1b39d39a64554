package unnamed;

import java.util.Objects;

public final class ConfigApplier {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Refuses a null argument, naming the parameter. */
    public static void requireParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(FormatUtils.format("Parameter specified as non-null is null: %s", name));
        }
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
