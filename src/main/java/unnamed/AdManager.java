package unnamed;

import android.app.Application;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** Keeps the callbacks of the ads on screen, keyed as their loader names them. */
public class AdManager {
    public static final AdManager INSTANCE = new AdManagerImpl();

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

    /** The SDK's start: begun once, and done. */
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean initialized = new AtomicBoolean();

    /** An ad view's hold on the app's activities: it follows the one that shows it while it is registered. */
    public interface Listener extends Application.ActivityLifecycleCallbacks {
    }

    public void addListener(Listener listener) {
        ((Application) AppContextHolder.getContext()).registerActivityLifecycleCallbacks(listener);
    }

    public void removeListener(Listener listener) {
        ((Application) AppContextHolder.getContext()).unregisterActivityLifecycleCallbacks(listener);
    }
}
