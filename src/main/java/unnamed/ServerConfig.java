package unnamed;

import android.content.Context;

/** One of the app's servers: its kind and its base URL. */
public class ServerConfig {
    public static final String BACKEND = "backend";
    public static final String REPORT = "report";
    public final String kind;
    public final String baseUrl;

    public ServerConfig(String kind, String baseUrl) {
        this.kind = kind;
        this.baseUrl = baseUrl;
    }

    /** The backend that requests go to. */
    public static ServerConfig get(Context context) {
        return ServerConfigs.configs.get(BACKEND);
    }
}
