package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The mediation core's statistics of a position's ads, sent to the statistics service. */
public class AdTracker {
    public final String positionId;

    public AdTracker(String positionId) {
        this.positionId = positionId;
    }

    public void trackShow() {
        try {
            StatsSender.getInstance().sendEvent(LogUtil.decode(""), new JSONObject().put(LogUtil.decode(""), positionId));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
