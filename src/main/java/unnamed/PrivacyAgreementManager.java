/*
 * Lazily created singleton that tracks whether the privacy terms were accepted, persisting that
 * flag and an identifier string in a PrefsStore read once at construction. At launch,
 * runLaunchFlow either completes the callback at once, opens the agreement flow through
 * showPrivacyDialog, or waits for TaskScheduler's config request before choosing. Each accept path
 * calls markPrivacyAccepted and then updateAgreement(false, true), which sends queued analytics
 * events and writes held-back store records. showExitPrivacyDialog lets the user withdraw, which
 * logs out, clears the stored values and finishes every activity. Callbacks are cast to
 * SplashLauncher.LaunchCallback, so callers must pass that type.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.cyridor.yun.component.activities.LogoutHintActivity;
import com.cyridor.yun.privacyAgreement.BackPrivacyAgreementAuthorizeDialog;
import com.cyridor.yun.privacyAgreement.PrivacyAgreementDialog;
import com.cyridor.yun.privacyAgreement.PrivacyAgreementVChangeDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PrivacyAgreementManager {
    /**
     * In-memory flag only, never persisted; updateAgreement acts only when it changes from true to
     * false.
     */
    public boolean agreed = false;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile PrivacyAgreementManager instance;
    /**
     * Persisted acceptance flag, loaded in the constructor and checked early in runLaunchFlow.
     */
    public boolean privacyAccepted;
    public TaskScheduler userStore;
    /**
     * Loaded from prefs at construction and replaced by each remote config response.
     */
    public String uuid;
    public PrefsStore prefs;
    /**
     * Re-read from prefs on every getUuid call rather than trusted as a cache.
     */
    public String cachedUuid;
    
    /**
     * AppHolder.getApplication() must already be set before the first getInstance call, since the
     * prefs are opened here.
     */
    public PrivacyAgreementManager() {
        userStore = TaskScheduler.getInstance();
        prefs = new PrefsStore(AppHolder.getApplication(), LogUtil.key(""));
        privacyAccepted = prefs.getBoolean(LogUtil.key(""), false);
        uuid = prefs.getString(LogUtil.key(""));
    }
    
    public static PrivacyAgreementManager getInstance() {
        if (instance == null) {
            synchronized (PrivacyAgreementManager.class) {
                if (instance == null) {
                    instance = new PrivacyAgreementManager();
                }
            }
        }
        return instance;
    }
    
    /**
     * Static wrapper that the anonymous callbacks below use to record acceptance.
     */
    public static void acceptPrivacy(PrivacyAgreementManager manager) {
        manager.markPrivacyAccepted();
    }
    
    /**
     * Updates memory and prefs together so checks in this process and on later launches agree.
     */
    public final void markPrivacyAccepted() {
        privacyAccepted = true;
        prefs.putBoolean(LogUtil.key(""), true);
    }
    
    public boolean isAgreed() {
        return agreed;
    }
    
    public void applyRemoteConfig(Activity activity, JSONObject response) {
        applyConfigResponse(activity, response);
    }
    
    /**
     * Falls back to 0 when no config has been loaded yet.
     */
    public int getUserStatus() {
        return AppHolder.getConfig() != null ? AppHolder.getConfig().userStatus : 0;
    }
    
    /**
     * Only a true-to-false change does any work; for example, with agreed set to true, calling
     * updateAgreement(false, true) flushes the queues, while a second identical call finds was
     * false and returns.
     */
    public void updateAgreement(boolean agreed, boolean fetchRemote) {
        boolean was = this.agreed;
        this.agreed = agreed;
        if (was && !this.agreed) {
            // Send the analytics events queued while the flag was set
            PendingEvents events = PendingEvents.getInstance();
            if (!agreed) {
                events.networkType = DeviceUtils.getNetworkType(AppHolder.getApplication());
                events.commonParams = events.buildCommonParams();
                List<PendingEvents.PendingEvent> queue = events.queue;
                if (queue != null) {
                    // Locks the queue so events appended from other threads cannot interleave with
                    // the replay; the list is cleared only after every queued event has been
                    // tracked.
                    synchronized (queue) {
                        for (PendingEvents.PendingEvent event : events.queue) {
                            events.track(event.name, event.params, event.extra);
                        }
                        events.queue.clear();
                    }
                }
            }
            // Write out the records held back in the event store
            EventStore store = EventStore.getInstance(AppHolder.getApplication());
            if (!agreed) {
                List<EventStore.PendingRecord> records = store.pendingRecords;
                if (records != null) {
                    for (EventStore.PendingRecord record : records) {
                        store.save(record.key, record.value);
                    }
                    store.pendingRecords.clear();
                }
                // Flushes storage after all held-back records are saved, so they are written out
                // together.
                StorageProvider.get(store.context).flush();
            }
            // The scheduler is reset only when a remote fetch was requested and no session exists
            // yet.
            if (fetchRemote && !TaskScheduler.getInstance().hasSession()) {
                TaskScheduler.getInstance().reset();
            }
        }
    }
    
    /**
     * org.json's optString returns an empty string for a missing key, so a response without a
     * token clears the stored value; the token is saved whether or not the update dialog is shown.
     */
    private void applyConfigResponse(Activity activity, JSONObject response) {
        boolean mode = response.optBoolean(LogUtil.key(""), false);
        String token = response.optString(LogUtil.key(""));
        String switchMode = response.optString(LogUtil.key(""));
        uuid = token;
        if (mode) {
            PrivacyAgreementVChangeDialog.showUpdate(activity, switchMode);
        }
        prefs.putString(LogUtil.key(""), token);
    }
    
    /**
     * The registered listener picks one of three routes: if agreed is true, show the splash; if
     * acceptance was already recorded, ask for confirmation; otherwise open a fresh
     * PrivacyAgreementDialog. Step 0 marks a prompt as shown, 1 marks acceptance and 2 marks
     * refusal.
     */
    public final void showPrivacyDialog(Activity activity, PrivacyCallback callback) {
        CallbackManager.getInstance().register(new PrivacyListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onResult(boolean agreed) {
                if (agreed) {
                    CallbackManager.getInstance().showSplash(activity, callback);
                } else if (((SplashLauncher.LaunchCallback) callback).owner.isPrivacyAccepted()) {
                    ((SplashLauncher.LaunchCallback) callback).setStep(0);
                    ConfirmCallback confirm = new ConfirmCallback() {
                        public void onConfirm(boolean confirmAgreed) {
                            if (confirmAgreed) {
                                acceptPrivacy(PrivacyAgreementManager.this);
                                PrivacyAgreementManager.this.updateAgreement(false, true);
                                ((SplashLauncher.LaunchCallback) callback).setStep(1);
                                ((SplashLauncher.LaunchCallback) callback).onComplete();
                            } else {
                                ((SplashLauncher.LaunchCallback) callback).setStep(2);
                                // Refusing confirmation finishes every activity instead of
                                // continuing the launch.
                                ActivityUtils.finishAllActivities();
                            }
                        }
                    };
                    LogUtil.log(LogUtil.key(""), LogUtil.key(""));
                    ((SplashLauncher.LaunchCallback) callback).owner.requestConfirm(confirm);
                } else {
                    PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(activity);
                    ((SplashLauncher.LaunchCallback) callback).setStep(0);
                    Runnable ok = new Runnable() {
                        @Override
                        public void run() {
                            acceptPrivacy(PrivacyAgreementManager.this);
                            PrivacyAgreementManager.this.updateAgreement(false, true);
                            ((SplashLauncher.LaunchCallback) callback).setStep(1);
                            ((SplashLauncher.LaunchCallback) callback).onComplete();
                        }
                    };
                    Runnable cancel = new Runnable() {
                        @Override
                        public void run() {
                            ((SplashLauncher.LaunchCallback) callback).setStep(2);
                        }
                    };
                    // Both listeners are attached before show() so that no button press can occur
                    // without a handler.
                    dialog.onAgreeListener = ok;
                    dialog.onCancelListener = cancel;
                    dialog.show();
                    AdUtils.reportStep(1);
                    // getUuid generates and persists an identifier if none is stored, so the event
                    // always carries a non-empty value.
                    AnalyticsManager.INSTANCE.trackEvent(LogUtil.key(""), null, PrivacyAgreementManager.getInstance().getUuid());
                }
            }
        });
    }
    
    /**
     * Checks run in a fixed order: splash already shown, then acceptance already recorded, then
     * the config's needsAgreement, then a known user id, and finally the remote config. This
     * branch dereferences AppHolder.getConfig() directly, so a config must exist by this point.
     */
    public void runLaunchFlow(Activity activity, PrivacyCallback callback) {
        if (CallbackManager.getInstance().splashShown) {
            CallbackManager.getInstance().showSplash(activity, callback);
        } else if (privacyAccepted) {
            ((SplashLauncher.LaunchCallback) callback).onComplete();
        } else if (AppHolder.getConfig().needsAgreement()) {
            showPrivacyDialog(activity, callback);
            DelayUtils.delay(2000L);
        } else if (!TextUtils.isEmpty(userStore.getUserId())) {
            if (needsPrivacyConfirm()) {
                // When confirmation applies and the user is not logged in, acceptance is recorded
                // silently and the launch completes without a dialog.
                if (!userStore.isLoggedIn()) {
                    markPrivacyAccepted();
                    ((SplashLauncher.LaunchCallback) callback).onComplete();
                } else {
                    showPrivacyDialog(activity, callback);
                }
            } else {
                showPrivacyDialog(activity, callback);
            }
        } else {
            TaskScheduler store = userStore;
            // Runs when the config request reports back and applies the same decision as the
            // immediate branch below.
            ConfigCallback listener = new ConfigCallback() {
                @Override
                public void onConfigResult(ConfigResult configResult) {
                    if (PrivacyAgreementManager.this.needsPrivacyConfirm()) {
                        if (configResult.enabled) {
                            showPrivacyDialog(activity, callback);
                        } else {
                            acceptPrivacy(PrivacyAgreementManager.this);
                            ((SplashLauncher.LaunchCallback) callback).onComplete();
                        }
                    } else {
                        showPrivacyDialog(activity, callback);
                    }
                }
            };
            // A non-empty configData means the config is already loaded, so the stored
            // configEnabled value is used instead of waiting.
            if (!TextUtils.isEmpty(store.configData)) {
                // Config already loaded: decide right away
                boolean enabled = store.configEnabled;
                if (needsPrivacyConfirm()) {
                    if (enabled) {
                        showPrivacyDialog(activity, callback);
                    } else {
                        acceptPrivacy(this);
                        ((SplashLauncher.LaunchCallback) callback).onComplete();
                    }
                } else {
                    showPrivacyDialog(activity, callback);
                }
            } else if (!AppContextHolder.isNetworkAvailable(AppHolder.getApplication().getApplicationContext())) {
                showPrivacyDialog(activity, callback);
            } else {
                // Wait for the config request to report back
                if (store.pendingCallbacks == null) {
                    // The list is created lazily, and the listener is added before requestConfig
                    // so that even a fast response finds it.
                    store.pendingCallbacks = new ArrayList<>();
                }
                store.pendingCallbacks.add(listener);
                store.requestConfig();
            }
        }
    }
    
    /**
     * Returns true when no config exists, and false when the current user id appears in
     * blockedIds. Otherwise it returns true only for mode 0; for example, mode 1 with an unlisted
     * id gives false, and a listed id gives false under any mode.
     */
    public boolean needsPrivacyConfirm() {
        AppConfig config = AppHolder.getConfig();
        if (config != null) {
            List<String> blockedIds = config.blockedIds;
            if (blockedIds != null && !TextUtils.isEmpty(userStore.getUserId())) {
                for (String id : blockedIds) {
                    if (userStore.getUserId().equals(id)) {
                        return false;
                    }
                }
            }
            return config.mode == 0;
        }
        return true;
    }
    
    /**
     * Reads prefs on every call; when the value is empty it generates a new id and persists it, so
     * later calls return the same id.
     */
    public String getUuid() {
        cachedUuid = prefs.getString(LogUtil.key(""));
        if (TextUtils.isEmpty(cachedUuid)) {
            cachedUuid = AdUtils.generateUuid();
            prefs.putString(LogUtil.key(""), cachedUuid);
        }
        return cachedUuid;
    }
    
    public void showExitPrivacyDialog(Activity activity) {
        // Agreeing is handled entirely by the shared ExitListener instance; only cancelling gets
        // local logic.
        ExitListener handler = ExitListener.instance;
        Runnable cancel = new Runnable() {
            @Override
            public void run() {
                // The login handler is notified only when both the config and its handler exist.
                AppConfig config = AppHolder.getConfig();
                if (config != null) {
                    if (config.getLoginHandler() != null) {
                        config.getLoginHandler().onLogout();
                    }
                }
                // Clears the persisted acceptance flag and the stored string so the next launch
                // starts without recorded consent.
                PrivacyAgreementManager.this.prefs.putBoolean(LogUtil.key(""), false);
                PrivacyAgreementManager.this.prefs.putString(LogUtil.key(""), null);
                LogoutHintActivity.clearHint();
                CallbackManager.getInstance().setSplashShown(false);
                CallbackManager.getInstance().resetState(false);
                ActivityUtils.finishAllActivities();
                // ProcessKiller.INSTANCE is posted 100 ms later, giving the activity finishes a
                // moment to run first.
                ThreadUtils.postDelayed(ProcessKiller.INSTANCE, 100L);
            }
        };
        BackPrivacyAgreementAuthorizeDialog dialog = new BackPrivacyAgreementAuthorizeDialog(activity);
        dialog.agreeActionListener = handler;
        dialog.cancelActionListener = cancel;
        dialog.show();
        AdUtils.reportStep(5);
    }
}
