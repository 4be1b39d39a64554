package unnamed;

public final class Assertions {
    /** Hands back a value that must be there; refuses null. */
    public static <T> T inspect(T value) {
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return value;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
