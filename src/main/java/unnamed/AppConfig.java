/*
 * Holds the app's settings as public fields that callers set or read directly, plus a few lookups
 * derived from them. The nested builder is a subclass, so its chained setters and any direct field
 * writes land in inherited fields. build then copies every non-static field declared on AppConfig
 * into a fresh instance by reflection. The lookups fall back when a field is unset: the state
 * source falls back to the held context, and the backend URL to the domain.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

/** The app's settings, made by the launch module (createAppConfig) and read by the SDK, the privacy flow and the ad sources. */
public class AppConfig {
    public boolean strictMode;
    public boolean logEnabled;
    public String productId;
    public String appId;
    public String appCode;
    public String appVersion;
    public String extraInfo;
    public String platform;
    public String deviceId;
    public String advertisingId;
    public String channel;
    public String subChannel;
    public String appName;
    public int appIcon;
    public String sdkKey;
    public int businessCode;
    public String userAgent;
    public String packageName;
    public String domain;
    public PlatformConstants platformType;
    public ChannelConstants defaultChannel;
    public String activityChannel;
    public String bindTag;
    public String buildType;
    public String flavor;
    public String mediaId;
    public String mediaKey;
    public String versionName;
    public String shareAppId;
    public String shareSecret;
    public String pushAppId;
    public String pushAppKey;
    /**
     * Optional; when null, resolveStateSource falls back to the held application context.
     */
    public Application stateSource;
    public String reportUrl;
    public int requestTimeout;
    public int retryCount;
    public int splashTimeout;
    public String placementId;
    public boolean autoInit;
    public int serverEnv;
    public int notificationIcon;
    public String notificationTitle;
    public boolean auditMode;
    public String privacyUrl;
    public String agreementUrl;
    public String feedbackUrl;
    public String customerServiceUrl;
    public int logoRes;
    public int themeColor;
    public int loadingLayout;
    public String startupEvent;
    public boolean lockScreenEnabled;
    public boolean keepAliveEnabled;
    public boolean wallpaperEnabled;
    public String versionTag;
    public boolean outsideAdEnabled;
    public boolean widgetEnabled;
    public boolean testMode;
    public boolean crashReportEnabled;
    public boolean preloadEnabled;
    public Object appStateListener;
    public LoginHandler loginHandler;
    public Object shareHandler;
    public Object routeHandler;
    public Object webViewHandler;
    public Class<?> launchActivityClass;
    public Class<?> mainActivityClass;
    public String notificationChannelId;
    public StatusConstants statusProvider;
    public AppStateHolder appStateHolder;
    public Object imageLoader;
    public Object eventListener;
    public boolean gameEnabled;
    public boolean taskCenterEnabled;
    public boolean walletEnabled;
    public Object userInfoProvider;
    public Object attributionProvider;
    public boolean releaseFlag;
    /**
     * Stored as given; neither this setter nor build copies the list itself.
     */
    public List<String> excludedModules;
    public Object locationProvider;
    public Object storageProvider;
    public boolean useTextureView;
    public boolean multiProcess;
    public Object deviceInfoProvider;
    public TrackingConstants interceptor;
    public Object adCallback;
    public Object pageCallback;
    /** Read by the privacy flow: the user's status, ids that skip the confirmation, and the confirmation mode (0: ask). */
    public int userStatus;
    public List<String> blockedIds;
    public int mode;

    /** The application whose lifecycle gives the app state: the one set, else the running app. */
    public Application resolveStateSource() {
        // The cast relies on AppContextHolder keeping the application context, which init stores;
        // before AppContextHolder.init runs, this returns null.
        return stateSource != null ? stateSource : (Application) AppContextHolder.getContext();
    }

    /** The backend: its base URL is the setting {@link ServerConfigs#BASE_URL_SETTING} when given, else the domain. */
    public ServerConfig resolveServerEnv() {
        // A system property set at runtime wins over the configured domain, and with neither set
        // the URL is null. A new ServerConfig is built on each call, so a changed property shows
        // up on the next call.
        return new ServerConfig(ServerConfig.BACKEND, System.getProperty(ServerConfigs.BASE_URL_SETTING, domain));
    }

    public boolean isAuditModeOn() {
        return auditMode;
    }

    /** In audit (review) mode the agreement is always asked for. */
    public boolean needsAgreement() {
        // Returns the same flag as isAuditModeOn, so turning audit mode off also drops the
        // agreement requirement.
        return auditMode;
    }

    public LoginHandler getLoginHandler() {
        return loginHandler;
    }

    /**
     * Extends AppConfig, so its setters write inherited fields. Settings with no setter here, such
     * as appId or domain, can still be assigned on the builder as fields, and build carries them
     * over.
     */
    public static class AppConfigBuilder extends AppConfig {
        /**
         * These flags are declared on the builder, not on AppConfig, so build never copies them
         * into the result.
         */
        public boolean notificationIconSet;
        public boolean appStateListenerSet;
        public boolean shareHandlerSet;
        public boolean userInfoProviderSet;
        public boolean locationProviderSet;
        public boolean deviceInfoProviderSet;
        public boolean adCallbackSet;
        public boolean pageCallbackSet;

        /**
         * Each setter returns the builder itself so calls chain, e.g. new
         * AppConfigBuilder().strictMode(true).sdkKey(key).build().
         */
        public AppConfigBuilder strictMode(boolean strictMode) { this.strictMode = strictMode; return this; }
        public AppConfigBuilder appCode(String appCode) { this.appCode = appCode; return this; }
        public AppConfigBuilder appVersion(String appVersion) { this.appVersion = appVersion; return this; }
        public AppConfigBuilder extraInfo(String extraInfo) { this.extraInfo = extraInfo; return this; }
        public AppConfigBuilder sdkKey(String sdkKey) { this.sdkKey = sdkKey; return this; }
        public AppConfigBuilder userAgent(String userAgent) { this.userAgent = userAgent; return this; }
        public AppConfigBuilder packageName(String packageName) { this.packageName = packageName; return this; }
        public AppConfigBuilder bindTag(String bindTag) { this.bindTag = bindTag; return this; }
        public AppConfigBuilder versionName(String versionName) { this.versionName = versionName; return this; }
        public AppConfigBuilder requestTimeout(int requestTimeout) { this.requestTimeout = requestTimeout; return this; }
        public AppConfigBuilder retryCount(int retryCount) { this.retryCount = retryCount; return this; }
        public AppConfigBuilder autoInit(boolean autoInit) { this.autoInit = autoInit; return this; }
        public AppConfigBuilder serverEnv(int serverEnv) { this.serverEnv = serverEnv; return this; }
        public AppConfigBuilder startupEvent(String startupEvent) { this.startupEvent = startupEvent; return this; }
        public AppConfigBuilder keepAliveEnabled(boolean keepAliveEnabled) { this.keepAliveEnabled = keepAliveEnabled; return this; }
        public AppConfigBuilder versionTag(String versionTag) { this.versionTag = versionTag; return this; }
        public AppConfigBuilder testMode(boolean testMode) { this.testMode = testMode; return this; }
        public AppConfigBuilder crashReportEnabled(boolean crashReportEnabled) { this.crashReportEnabled = crashReportEnabled; return this; }
        public AppConfigBuilder preloadEnabled(boolean preloadEnabled) { this.preloadEnabled = preloadEnabled; return this; }
        public AppConfigBuilder statusProvider(StatusConstants statusProvider) { this.statusProvider = statusProvider; return this; }
        public AppConfigBuilder imageLoader(Object imageLoader) { this.imageLoader = imageLoader; return this; }
        public AppConfigBuilder eventListener(Object eventListener) { this.eventListener = eventListener; return this; }
        public AppConfigBuilder releaseFlag(boolean releaseFlag) { this.releaseFlag = releaseFlag; return this; }
        public AppConfigBuilder excludedModules(List<String> excludedModules) { this.excludedModules = excludedModules; return this; }
        public AppConfigBuilder useTextureView(boolean useTextureView) { this.useTextureView = useTextureView; return this; }
        public AppConfigBuilder multiProcess(boolean multiProcess) { this.multiProcess = multiProcess; return this; }
        public AppConfigBuilder interceptor(TrackingConstants interceptor) { this.interceptor = interceptor; return this; }

        /** A config holding a copy of every setting made so far. */
        public AppConfig build() {
            // A plain AppConfig, not a builder, so the result has no chained setters and none of
            // the builder's flags.
            AppConfig config = new AppConfig();
            try {
                // getDeclaredFields on AppConfig lists only this class's own fields, so the
                // builder's extra fields are left out. The copy is shallow: excludedModules and
                // the handler objects are the same references in the builder and the result.
                for (Field field : AppConfig.class.getDeclaredFields()) {
                    // Static fields belong to the class rather than the instance, so there is
                    // nothing to copy for them.
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.set(config, field.get(this));
                    }
                }
            } catch (IllegalAccessException e) {
                // IllegalAccessException is checked, so it is wrapped unchecked and build needs no
                // throws clause; no half-filled config is returned.
                throw new IllegalStateException(e);
            }
            return config;
        }
    }

    public String getAppId() {
        return appId;
    }

    /**
     * The app key is the sdkKey field; there is no separate key field.
     */
    public String getAppKey() {
        return sdkKey;
    }
}
