// Stand-in for the analytics service that the SDK's tracking events go to (see README): it records each event
// it is sent, in order.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class TrackClient {
    public static final TrackClient INSTANCE = new TrackClient();

    public final List<String> names = new CopyOnWriteArrayList<>();
    public final List<JSONObject> events = new CopyOnWriteArrayList<>();

    public static TrackClient getInstance() {
        return INSTANCE;
    }

    public void track(String name, JSONObject properties) {
        names.add(name);
        events.add(properties);
    }
}
