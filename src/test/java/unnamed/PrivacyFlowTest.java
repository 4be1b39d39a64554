/*
 * Runs PrivacyAgreementManager's consent flow by starting LaunchActivity with the launcher intent
 * and reading the dialogs Robolectric records. freshInstall resets the shared singletons and
 * TaskScheduler fields before every test, so each starts as a new install: no manager instance,
 * splash not shown, no user, config present and enabled. A finishing LaunchActivity means the
 * launch went on without asking; nulling PrivacyAgreementManager.instance makes the next
 * getInstance rebuild the manager from stored values. After each test any queued ProcessKiller
 * callback is removed so the test JVM keeps running.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cyridor.yun.privacyAgreement.BackPrivacyAgreementAuthorizeDialog;
import com.cyridor.yun.privacyAgreement.PrivacyAgreementDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** PrivacyAgreementManager's flow, run from LaunchActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * TaskScheduler holds the user id and config fields that decide whether the dialog appears.
     */
    private final TaskScheduler store = TaskScheduler.getInstance();

    @Before
    public void freshInstall() {
        // Drops the cached manager so state from an earlier test is reread from storage.
        PrivacyAgreementManager.instance = null;
        CallbackManager.getInstance().setSplashShown(false);
        store.userId = null;
        AccountStateManager.getInstance().loggedIn = false;
        store.pendingCallbacks = null;
        store.configData = "{}";
        store.configEnabled = true;
        DelayUtils.delay(0L); // the clock starts anew in each test
    }

    @After
    public void neverEndTheTestProcess() {
        // Withdrawing consent posts ProcessKiller; removing it keeps a delayed run from ending the
        // test JVM.
        ThreadUtils.removeCallbacks(ProcessKiller.INSTANCE);
    }

    /**
     * Also used by LaunchBackendTest. setup takes the activity through create, start and resume,
     * and settle then runs anything posted within the launch's delay.
     */
    static LaunchActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class, intent).setup();
        settle();
        return controller.get();
    }

    /**
     * Settles after the click so the dialog's effects, such as finishing the activity, are
     * visible.
     */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        settle();
    }

    /** Runs what is due within the launch's delay (DelayUtils). */
    private static void settle() {
        // idleFor advances the looper clock by 10 s and runs every delayed post due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void firstStartShowsTheDialogAndAgreeCompletesTheLaunch() {
        LaunchActivity activity = launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyAgreementDialog && dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Agreeing finishes the launch and persists the acceptance, which a rebuilt manager reads
        // back as true.
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        PrivacyAgreementManager.instance = null;
        assertTrue(PrivacyAgreementManager.getInstance().privacyAccepted);

        // Clears recorded dialogs so null below proves the second launch showed none.
        ShadowDialog.reset();
        assertTrue(launch().isFinishing()); // a start after acceptance completes at once
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeOfAKnownUserAsksForConfirmation() {
        store.userId = "u1";
        AccountStateManager.getInstance().loggedIn = true;
        LaunchActivity activity = launch();
        // A known, logged-in user refusing gets a confirmation dialog rather than an immediate
        // exit.
        click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing()); // refused twice: every activity finishes
        assertFalse(PrivacyAgreementManager.getInstance().privacyAccepted);

        // After the refusal nothing is stored as accepted, so the next launch asks again and
        // agreeing persists it.
        PrivacyAgreementManager.instance = null;
        activity = launch();
        click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertTrue(PrivacyAgreementManager.getInstance().privacyAccepted);
    }

    @Test
    public void remoteConfigKeepsTheTokenAndShowsTheUpdateWhenAsked() throws Exception {
        LaunchActivity activity = launch();
        PrivacyAgreementManager manager = PrivacyAgreementManager.getInstance();
        ShadowDialog.reset();
        // A false value under the "" key shows no dialog; true shows an update dialog whose
        // message is "true".
        manager.applyRemoteConfig(activity, new JSONObject().put("", false));
        assertNull(ShadowDialog.getLatestDialog());
        manager.applyRemoteConfig(activity, new JSONObject().put("", true));
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("true", ((TextView) update.findViewById(android.R.id.message)).getText().toString());
        // The rebuilt manager reads "true" as its uuid, so applyRemoteConfig stored it.
        PrivacyAgreementManager.instance = null;
        assertEquals("true", PrivacyAgreementManager.getInstance().uuid);
    }

    @Test
    public void getUuidMakesOneIdAndKeepsIt() {
        String uuid = PrivacyAgreementManager.getInstance().getUuid();
        // 36 characters is the length of a UUID in its hyphenated text form; a rebuilt manager
        // returns the same id, so it is persisted.
        assertEquals(36, uuid.length());
        PrivacyAgreementManager.instance = null;
        assertEquals(uuid, PrivacyAgreementManager.getInstance().getUuid());
    }

    @Test
    public void withdrawingConsentLogsOutClearsItAndFinishesEverything() {
        LaunchActivity activity = launch();
        click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        ArrayList<String> logouts = new ArrayList<>();
        // The login handler records each logout, so exactly one call can be checked.
        AppHolder.getConfig().loginHandler = () -> logouts.add("out");
        LaunchActivity screen = Robolectric.buildActivity(LaunchActivity.class).create().get();
        // Set true so clearing the flag on withdrawal can be seen.
        CallbackManager.getInstance().setSplashShown(true);

        PrivacyAgreementManager.getInstance().showExitPrivacyDialog(screen);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BackPrivacyAgreementAuthorizeDialog);
        // Refusing in the exit dialog logs out once, clears the splash flag, finishes the screen
        // and posts ProcessKiller; idle rather than idleFor keeps the 100 ms delayed kill from
        // running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // runs what is due now, not the process's end
        assertEquals(Collections.singletonList("out"), logouts);
        assertFalse(CallbackManager.getInstance().splashShown);
        assertTrue(screen.isFinishing());
        assertTrue(ThreadUtils.MAIN_HANDLER.hasCallbacks(ProcessKiller.INSTANCE)); // ends the process 100 ms later
        ThreadUtils.removeCallbacks(ProcessKiller.INSTANCE);
        // The withdrawal is persisted: a rebuilt manager reads privacyAccepted as false.
        PrivacyAgreementManager.instance = null;
        assertFalse(PrivacyAgreementManager.getInstance().privacyAccepted);
        assertNotNull(activity);
    }

    @Test
    public void remoteConfigDecidesForUnknownUsers() throws Exception {
        // A null config forces a config fetch before deciding; with no backend it fails and the
        // dialog is shown, so await idles until it appears.
        store.configData = null;
        launch(); // waits for the config call, which fails here (no backend): the dialog is shown
        assertTrue(LaunchBackendTest.await(ShadowDialog::getLatestDialog) instanceof PrivacyAgreementDialog);

        ShadowDialog.reset();
        // With config present but disabled, an unknown user is accepted without a dialog.
        store.configData = "{}";
        store.configEnabled = false;
        assertTrue(launch().isFinishing()); // the config turns the dialog off: accepted at once
        assertNull(ShadowDialog.getLatestDialog());

        PrivacyAgreementManager.getInstance().privacyAccepted = false;
        store.configData = null;
        // No active network: the dialog appears right after launch, without waiting for a fetch.
        shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launch();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyAgreementDialog); // offline: asked at once
    }

    @Test
    public void knownUsersAuditModeAndSplash() {
        // Known user, not logged in (freshInstall cleared loggedIn).
        store.userId = "u1";
        assertTrue(launch().isFinishing()); // a known user who is not logged in is accepted at once

        PrivacyAgreementManager.getInstance().privacyAccepted = false;
        // Listing the user's id in blockedIds brings the dialog back for that user.
        AppHolder.getConfig().blockedIds = Collections.singletonList("u1");
        assertFalse(launch().isFinishing()); // unless the config lists the id: then asked
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyAgreementDialog);

        ShadowDialog.reset();
        store.userId = null;
        store.configEnabled = false;
        // Audit mode shows the dialog even with the config disabled and no known user.
        AppHolder.getConfig().auditMode = true;
        assertFalse(launch().isFinishing()); // audit mode always asks
        assertNotNull(ShadowDialog.getLatestDialog());

        ShadowDialog.reset();
        // With the splash already shown the launch finishes and no dialog is recorded.
        CallbackManager.getInstance().setSplashShown(true);
        assertTrue(launch().isFinishing()); // the splash was shown already: straight on
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void droppingTheAgreementFlagSendsWhatWasHeldBack() throws Exception {
        PrivacyAgreementManager manager = PrivacyAgreementManager.getInstance();
        PendingEvents events = PendingEvents.getInstance();
        // One held event and one pending record are queued before the agreement changes.
        events.queue.add(new PendingEvents.PendingEvent("held", new JSONObject().put("k", 1), "x"));
        EventStore store = EventStore.getInstance(app);
        store.pendingRecords.add(new EventStore.PendingRecord("record", "kept"));
        this.store.configData = null;
        // Two identical updates with the flag still set leave the held event in the queue.
        manager.updateAgreement(true, false);
        manager.updateAgreement(true, false);
        assertEquals(1, events.queue.size()); // nothing is sent while the flag stays

        // Dropping the flag empties both queues: the held event is sent to AnalyticsManager with
        // its name and properties, and the record is written to the "events" shared preferences.
        manager.updateAgreement(false, true);
        assertTrue(events.queue.isEmpty() && store.pendingRecords.isEmpty());
        Object[] sent = AnalyticsManager.INSTANCE.events.get(AnalyticsManager.INSTANCE.events.size() - 1);
        assertEquals("held", sent[0]);
        assertEquals(1, ((JSONObject) sent[1]).getInt("k"));
        assertEquals("kept", app.getSharedPreferences("events", 0).getString("record", null));
    }
}
