package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports the outcome of a bid, with the price it was settled at (in cents), to the statistics service. */
public final class BidReporter {
    public static void reportBidResult(StatisticsAdBean statistics, boolean win, int price) {
        JSONObject event = new JSONObject();
        try {
            event.put(LogUtil.decode(""), statistics.requestId);
            event.put(LogUtil.decode(""), statistics.sessionId);
            event.put(LogUtil.decode(""), win);
            event.put(LogUtil.decode(""), price);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        StatsSender.getInstance().sendEvent(LogUtil.decode(""), event);
    }
}
