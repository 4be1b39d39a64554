package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Runs ProcessKiller in the JVM that CleanerScreensTest starts for it, since it ends its process. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class ProcessKillerRun {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        ProcessKiller.INSTANCE.run();
        System.out.println("still running");
    }
}
