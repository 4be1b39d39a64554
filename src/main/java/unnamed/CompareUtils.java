package unnamed;

public final class CompareUtils {
    public static int compareBooleans(boolean a, boolean b) {
        return Boolean.compare(a, b);
    }

    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }
}
