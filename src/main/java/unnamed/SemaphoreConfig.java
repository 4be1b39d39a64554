/*
 * Loading the class runs two system-property reads for coroutine semaphore settings; only the
 * constant ZERO is kept.
 */
package unnamed;

public final class SemaphoreConfig {
    public static final int ZERO = 0;
    static {
        SystemPropertyReader.readInt(
        "kotlinx.coroutines.semaphore.maxSpinCycles",
        100, 0, 0, 12, null);
        SystemPropertyReader.readInt(
        "kotlinx.coroutines.semaphore.segmentSize",
        16, 0, 0, 12, null);
    }
}
