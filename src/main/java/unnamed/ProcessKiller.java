/*
 * Runnable singleton that logs, then ends the app by killing its own process and calling
 * System.exit(0).
 */
package unnamed;

import android.os.Process;

import com.gmiles.base.utils.LogUtils;

public final class ProcessKiller implements Runnable {
    public static final ProcessKiller INSTANCE = new ProcessKiller();

    @Override
    public final void run() {
        LogUtils.log(LogUtil.decode(""), new Object[]{LogUtil.decode("")});
        Process.killProcess(Process.myPid());
        System.exit(0);
        // These lines run only if neither call above ends the process, and run then throws.
        RuntimeException exception = new RuntimeException(LogUtil.decode(""));
        for (int i = 0; i < 10; i++) {}
        throw exception;
    }
}
