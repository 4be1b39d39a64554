package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The servers in use, one per kind; the start puts them here (LaunchModule.initSdk). */
public final class ServerConfigs {
    /** The setting (a system property) that points the backend's base URL elsewhere, e.g. at a local server. */
    public static final String BASE_URL_SETTING = "backend.url";
    public static final Map<String, ServerConfig> configs = new ConcurrentHashMap<>();

    public static void update(ServerConfig config) {
        configs.put(config.kind, config);
    }
}
