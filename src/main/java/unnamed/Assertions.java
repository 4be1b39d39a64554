/*
 * Throws a bare IllegalStateException, with no message, when the condition is false.
 */
package unnamed;

public final class Assertions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
