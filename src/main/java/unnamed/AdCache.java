package unnamed;

/** The meteor source's hold on the SDK: the SDK's manager, which the source initialises. */
public final class AdCache {
    public static AdCache instance;

    public final AdManagerImpl sdk = (AdManagerImpl) AdUtils.getAdManager();

    public static synchronized AdCache getInstance() {
        if (instance == null) {
            instance = new AdCache();
        }
        return instance;
    }
}
