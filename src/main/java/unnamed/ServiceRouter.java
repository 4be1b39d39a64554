package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Services by name; each ARouter provider registers itself under its name when ARouter makes it. */
public final class ServiceRouter {
    private static final ServiceRouter INSTANCE = new ServiceRouter();
    private final Map<String, Object> services = new ConcurrentHashMap<>();

    public static ServiceRouter getInstance() {
        return INSTANCE;
    }

    public void register(String name, Object service) {
        services.put(name, service);
    }

    public Object getService(String name) {
        return services.get(name);
    }
}
