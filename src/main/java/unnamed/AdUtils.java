package unnamed;

import android.content.res.Resources;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public final class AdUtils {

    /** A size in pixels as density-independent pixels (the page's CSS pixels). */
    public static int convertSize(int pixels) {
        return Math.round(pixels / Resources.getSystem().getDisplayMetrics().density);
    }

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
