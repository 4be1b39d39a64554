package unnamed;

import android.app.Application;

/** The application and config that the SDK runs with (set by LaunchModule.initSdk). */
public final class AppHolder {
    public static Application getApplication() {
        return DebugUtils.application;
    }

    public static AppConfig getConfig() {
        return DebugUtils.config;
    }
}
