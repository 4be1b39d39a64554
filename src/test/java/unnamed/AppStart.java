package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telravik.tool.router.service.ILaunchModuleService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;

/**
 * The app's start under Robolectric, its host here (README, "Starting the app"): `mvn -q test -Dtest=AppStart`.
 * Starts the backend stand-in, points the backend setting at it, lets Robolectric start the app from the manifest,
 * opens the launcher screen, agrees to the privacy dialog and prints each step. Not a test (no *Test name).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer();
        System.setProperty(ServerConfigs.BASE_URL_SETTING, server.url());
        System.out.println("backend stand-in at " + server.url());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(ServerConfigs.BASE_URL_SETTING);
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ILaunchModuleService service = ARouter.getInstance().navigation(ILaunchModuleService.class);
        System.out.println("app started: " + app.getClass().getName() + ", launch module served by "
                + service.getClass().getSimpleName() + ", backend " + ServerConfig.get(app).baseUrl);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        AlertDialog dialog = (AlertDialog) LaunchBackendTest.await(ShadowDialog::getLatestDialog);
        System.out.println("privacy dialog: " + ((TextView) dialog.findViewById(android.R.id.message)).getText());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("agreed: accepted " + PrivacyAgreementManager.getInstance().privacyAccepted
                + ", launch screen finishing " + activity.isFinishing());
        LaunchBackendTest.await(() -> ReviewManager.status);
        System.out.println("backend calls answered: " + server.calls);
    }
}
