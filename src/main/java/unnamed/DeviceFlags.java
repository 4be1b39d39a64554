package unnamed;

import android.content.Context;
import android.os.PowerManager;

public final class DeviceFlags {
    /** Background start-up is skipped while the device saves power. */
    public static boolean isSkipped() {
        PowerManager manager = (PowerManager) AppContextHolder.getContext().getSystemService(Context.POWER_SERVICE);
        return manager != null && manager.isPowerSaveMode();
    }
}
