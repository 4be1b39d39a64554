package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public final class AdUtils {
    /** Reports a step of the privacy flow to analytics. */
    public static void reportStep(int step) {
        try {
            AnalyticsManager.INSTANCE.trackEvent(LogUtil.key(""), new JSONObject().put(LogUtil.key(""), step), null);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }
}
