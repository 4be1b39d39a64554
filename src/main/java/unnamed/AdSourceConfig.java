package unnamed;

import android.content.Context;

/** An ad source of the mediation core: its SDK's name and version, and the SDK's initialisation. */
public abstract class AdSourceConfig {
    public boolean ready;

    public abstract String getSourceType();

    public abstract int getVersionCode();

    public abstract String getVersionName();

    public abstract void init(Context context, AppConfig appConfig);

    public abstract void init(Context context, AppConfig appConfig, InitCallback initCallback);

    /** Whether the source's SDK is initialised. */
    public boolean isReady() {
        return ready;
    }

    public void initSucceed() {
        ready = true;
    }
}
