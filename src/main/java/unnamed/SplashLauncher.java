package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.cyridor.yun.privacyAgreement.PrivacyAgreementDialog;

/** Runs the launch screen's privacy flow; when it is through, opens the config's main screen (if any) and closes. */
public final class SplashLauncher {
    public final Activity activity;

    public SplashLauncher(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        PrivacyAgreementManager.getInstance().runLaunchFlow(activity, new LaunchCallback(this));
    }

    /** A known user has accepted the agreement before. */
    public boolean isPrivacyAccepted() {
        return !TextUtils.isEmpty(TaskScheduler.getInstance().getUserId());
    }

    /** Asks the user to confirm the agreement again. */
    public void requestConfirm(ConfirmCallback confirm) {
        PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(activity);
        dialog.onAgreeListener = () -> confirm.onConfirm(true);
        dialog.onCancelListener = () -> confirm.onConfirm(false);
        dialog.show();
    }

    void goOn() {
        AppConfig config = AppHolder.getConfig();
        if (config != null && config.mainActivityClass != null) {
            activity.startActivity(new Intent(activity, config.mainActivityClass));
        }
        activity.finish();
    }

    public static final class LaunchCallback implements PrivacyCallback {
        public final SplashLauncher owner;
        /** 0: dialog shown, 1: agreed, 2: refused. */
        public int step = -1;

        public LaunchCallback(SplashLauncher owner) {
            this.owner = owner;
        }

        public void setStep(int step) {
            this.step = step;
        }

        /** Goes on once the delay that the flow asked for (DelayUtils) is over. */
        @Override
        public void onComplete() {
            ThreadUtils.postDelayed(owner::goOn, DelayUtils.remaining());
        }
    }
}
