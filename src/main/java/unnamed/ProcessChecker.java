package unnamed;

public final class ProcessChecker {
    /** The app runs as a debuggable build. */
    public static boolean isMatched() {
        return AppContextHolder.isDebug();
    }
}
