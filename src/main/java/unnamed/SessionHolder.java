package unnamed;

import org.json.JSONObject;

/** The session with the backend: what the device report (InitTask) got back. */
public final class SessionHolder {
    private static final SessionHolder INSTANCE = new SessionHolder();
    public volatile JSONObject data;

    public static SessionHolder getInstance() {
        return INSTANCE;
    }
}
