/*
 * One shared instance holds the network type, the common parameters and a list of held events.
 * buildCommonParams puts the network type into a fresh JSON object, and track merges the common
 * parameters with an event's own before sending the result to AnalyticsManager.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Analytics events held back while the privacy flag is set, sent with the common parameters afterwards. */
public final class PendingEvents {
    private static final PendingEvents INSTANCE = new PendingEvents();
    public String networkType;
    public JSONObject commonParams;
    public final List<PendingEvent> queue = new ArrayList<>();

    public static PendingEvents getInstance() {
        return INSTANCE;
    }

    public JSONObject buildCommonParams() {
        try {
            // JSONObject.put removes the key when the value is null, so an unset networkType
            // yields an empty object.
            return new JSONObject().put(LogUtil.key(""), networkType);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends an event with the common parameters added. */
    public void track(String name, JSONObject params, String extra) {
        JSONObject all = new JSONObject();
        try {
            // commonParams is copied first, so a key that params also has takes the event's value;
            // either one may be null and is then skipped.
            for (JSONObject part : new JSONObject[]{commonParams, params}) {
                if (part != null) {
                    for (Iterator<String> keys = part.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        all.put(key, part.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            // Values read back from a JSONObject are already valid, so this is not expected and
            // becomes an unchecked error.
            throw new IllegalStateException(e);
        }
        AnalyticsManager.INSTANCE.trackEvent(name, all, extra);
    }

    public static final class PendingEvent {
        public final String name;
        public final JSONObject params;
        public final String extra;

        public PendingEvent(String name, JSONObject params, String extra) {
            this.name = name;
            this.params = params;
            this.extra = extra;
        }
    }
}
