package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the callbacks of the ads on screen, keyed as their loader names them. */
public class AdManager {
    public static final AdManager INSTANCE = new AdManager();

    public final Map<String, AdCallback> callbacks = new ConcurrentHashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public AdCallback getCallback(String key) {
        return key == null ? null : callbacks.get(key);
    }

    public void removeCallback(String key) {
        if (key != null) {
            callbacks.remove(key);
        }
    }
}
