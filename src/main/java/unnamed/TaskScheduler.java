package unnamed;

import android.text.TextUtils;

import com.telravik.tool.network.response.IResponse;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The user and the app's remote config: start() loads the config, the privacy flow waits on it. */
public final class TaskScheduler {
    private static final TaskScheduler INSTANCE = new TaskScheduler();
    public boolean started;
    public String userId;
    /** The config's text once loaded; whether it asks for the privacy dialog (asked unless it says no). */
    public String configData;
    public boolean configEnabled = true;
    public List<ConfigCallback> pendingCallbacks;

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public void start() {
        started = true;
        requestConfig();
    }

    public String getUserId() {
        return userId;
    }

    /** The login state that the account keeps (a logout ends it). */
    public boolean isLoggedIn() {
        return AccountStateManager.getInstance().loggedIn;
    }

    public boolean hasSession() {
        return !TextUtils.isEmpty(configData);
    }

    /** Drops the config and loads it again. */
    public void reset() {
        configData = null;
        requestConfig();
    }

    /** Loads the config; each waiting callback then gets the result (also when the call fails). */
    public void requestConfig() {
        NetworkClients.get(NetworkClients.buildUrl(LogUtil.key(""))).execute(new IResponse() {
            @Override
            public void onSuccess(JSONObject data) {
                configData = data.toString();
                configEnabled = data.optBoolean(LogUtil.key(""), true);
                deliver();
            }

            @Override
            public void onFailure(String message) {
                deliver();
            }
        });
    }

    private void deliver() {
        List<ConfigCallback> callbacks = pendingCallbacks;
        pendingCallbacks = null;
        if (callbacks != null) {
            for (ConfigCallback callback : new ArrayList<>(callbacks)) {
                callback.onConfigResult(new ConfigResult(configEnabled));
            }
        }
    }
}
