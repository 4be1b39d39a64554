package unnamed;

import android.app.Application;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** The SDK's core state: the application and config it runs with, its init, its debug switch and its request bodies. */
public final class DebugUtils {
    public static Application application;
    public static AppConfig config;
    public static boolean initialized;
    public static boolean initializing;
    public static boolean debug;

    public static void configureDebug(Application app) {
        debug = app != null;
    }

    public static boolean shouldInit() {
        return application != null;
    }

    public static void performInit() {
        initialized = true;
        initializing = false;
    }

    /** The app's own (main) process. */
    public static boolean isTargetProcess(Application app) {
        return app.getPackageName().equals(Application.getProcessName());
    }

    /** Reports the config's start-up event. */
    public static void launch() {
        AnalyticsManager.INSTANCE.trackEvent(config.startupEvent, null, null);
    }

    /** A process other than the main one runs with the config handed to it, and with its backend. */
    public static void initWithConfig(Application app, AppConfig appConfig) {
        application = app;
        config = appConfig;
        ServerConfigs.update(appConfig.resolveServerEnv());
        performInit();
    }

    /** The body that the backend takes: the JSON text in Base64. */
    public static String encodeBody(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
