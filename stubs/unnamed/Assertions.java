// Stand-in for ExoPlayer's assertions (obfuscated name; see README).
package unnamed;

public final class Assertions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
