// Stand-in for the statistics service that the SDK's launch reports go to (see README): it records each event
// it is sent, in order.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class StatsSender {
    public static final StatsSender INSTANCE = new StatsSender();

    public final List<String> names = new CopyOnWriteArrayList<>();
    public final List<JSONObject> events = new CopyOnWriteArrayList<>();

    public static StatsSender getInstance() {
        return INSTANCE;
    }

    public void sendEvent(String name, JSONObject properties) {
        names.add(name);
        events.add(properties);
    }
}
