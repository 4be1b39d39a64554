package unnamed;

import android.app.Application;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The app's event tracking: records each event it is given (and logs it) once started. */
public final class AnalyticsManager {
    public static final AnalyticsManager INSTANCE = new AnalyticsManager();
    public Application application;
    public final List<Object[]> events = new ArrayList<>();

    public void init(Application app) {
        application = app;
    }

    public synchronized void trackEvent(String event, JSONObject params, String distinctId) {
        if (application != null) {
            events.add(new Object[]{event, params, distinctId});
            LogUtil.log(LogUtil.decode(""), event, String.valueOf(params), distinctId);
        }
    }
}
