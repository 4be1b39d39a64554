package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/** A bus of values by key: each observer gets the values posted under its key that are of its type. */
public final class StorageRegistry {
    public static final String VALUE_KEY = LogUtil.key("");
    public static final StorageRegistry registry = new StorageRegistry();
    public final Bus bus = new Bus();

    public static void subscribe(String key, LifecycleOwner owner, Observer<Object> observer) {
        registry.bus.observe(key, Object.class, owner, observer);
    }

    public static final class Bus {
        private final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

        /** Observes forever without an owner, else while the owner is active (main thread). */
        public <T> void observe(String key, Class<T> type, LifecycleOwner owner, Observer<T> observer) {
            Observer<Object> typed = value -> {
                if (type.isInstance(value)) {
                    observer.onChanged(type.cast(value));
                }
            };
            if (owner == null) {
                channel(key).observeForever(typed);
            } else {
                channel(key).observe(owner, typed);
            }
        }

        public void post(String key, Object value) {
            channel(key).postValue(value);
        }

        private synchronized MutableLiveData<Object> channel(String key) {
            MutableLiveData<Object> channel = channels.get(key);
            if (channel == null) {
                channel = new MutableLiveData<>();
                channels.put(key, channel);
            }
            return channel;
        }
    }
}
