/*
 * Robolectric tests that drive the cleaner app's screens and helpers through real clicks and
 * looper time, then check the started intents, dialogs, files on disk, toasts, logs and backend
 * calls. Before each test, setUp takes the Robolectric application and hands it to
 * AppContextHolder. Helpers make sized temporary files, register fake packages with the shadow
 * package manager, and build a plain activity for dialogs to attach to. Backend tests start their
 * own BackendServer and stop it in a finally block. The process-killer test runs in a child JVM,
 * so that ending a process never ends this one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gmiles.cleaner.R;
import com.gmiles.cleaner.module.home.appmanager.UninstallFragment;
import com.gmiles.cleaner.module.home.duplicate.gallery.PhotoActivity;
import com.gmiles.cleaner.module.home.weixin.WechatCleanActivity;
import com.gmiles.cleaner.module.permission.FirstStartHomePermissionDialog;
import com.gmiles.cleaner.module.web.QuanWebView;
import com.noah.pushactivity.NotifyTopPushActivity;
import com.telravik.toolmodularui.adapter.ModularUiAdapter;
import com.telravik.toolmodularui.bean.ModularInner;
import com.zp.z_file.ui.dialog.ZFileAudioPlayDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CleanerScreensTest {
    /**
     * Each test gets a fresh directory that is deleted afterwards, so fixed names such as "a.jpg"
     * never collide between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Robolectric builds a new application for every test, so the holder is handed the current
        // one each time rather than once.
        AppContextHolder.init(app);
    }

    /**
     * Writes size zero bytes, so a size of 0 gives an empty file; try-with-resources closes the
     * stream, so the bytes are on disk before the file is returned.
     */
    private File file(String name, int size) throws Exception {
        File file = folder.newFile(name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * The package has only a name and a non-localized label, so it exists to the shadow package
     * manager but has no activities or other components.
     */
    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * setup() runs the activity through create, start and resume, so dialogs built on it can be
     * shown.
     */
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The first click, with nothing selected, must only toast; then every row except
     * com.example.two is clicked, and the second click must start one ACTION_DELETE per selected
     * package.
     */
    @Test
    public void uninstallTipsWithNothingSelectedElseAsksTheSystemToUninstallEachSelectedApp() {
        install("com.example.one", "One");
        install("com.example.two", "Two");
        install("com.example.three", "Three");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UninstallFragment fragment = new UninstallFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View button = fragment.requireView().findViewById(R.id.uninstall_button);

        button.performClick();
        assertEquals(app.getString(R.string.app_manage_uninstall_no_select_item_tips), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ListView list = fragment.requireView().findViewById(R.id.uninstall_list);
        assertEquals(3, list.getAdapter().getCount()); // this app is not listed
        List<String> selected = new ArrayList<>();
        // Rows are matched by the package name read from the adapter, not by a fixed position,
        // because the test does not rely on the adapter's order.
        for (int i = 0; i < 3; i++) {
            String packageName = fragment.uninstallAdapter.getItem(i).getPackageName();
            if (!packageName.equals("com.example.two")) {
                list.getAdapter().getView(i, null, list).performClick();
                selected.add(packageName);
            }
        }
        button.performClick();
        List<String> uninstalled = new ArrayList<>();
        // Each getNextStartedActivity call removes one intent, so the loop drains the queue and
        // stops at null; the scheme-specific part of a "package:" URI is the package name.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertEquals(Intent.ACTION_DELETE, intent.getAction());
            uninstalled.add(intent.getData().getSchemeSpecificPart());
        }
        // The two lists are compared as sets because uninstall intents may be started in any
        // order; the size check then rules out duplicates.
        assertEquals(new HashSet<>(selected), new HashSet<>(uninstalled));
        assertEquals(2, uninstalled.size());
    }

    /**
     * Three 10-byte files with rows 0 and 2 checked. Cancel must keep every file, and the second
     * delete click must reuse the same dialog object. Confirming deletes a and c, leaves b as the
     * only row with no checks, and passes both deleted paths to the media scanner.
     */
    @Test
    public void duplicateDeleteConfirmsOnceMadeDialogAndDeletesOnlyTheSelectedPhotos() throws Exception {
        File a = file("a.jpg", 10);
        File b = file("b.jpg", 10);
        File c = file("c.jpg", 10);
        Intent intent = new Intent(app, PhotoActivity.class)
                .putStringArrayListExtra(PhotoActivity.EXTRA_PATHS, new ArrayList<>(Arrays.asList(a.getPath(), b.getPath(), c.getPath())));
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.photo_list);
        // Checking items on the ListView itself is what the delete click reads, not a separate
        // selection list.
        list.setItemChecked(0, true);
        list.setItemChecked(2, true);

        activity.findViewById(R.id.photo_delete).performClick();
        DuplicateConfirmDialog dialog = activity.confirmDialog;
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(activity.getString(R.string.duplicate_confirm_warning),
                ((TextView) dialog.findViewById(R.id.duplicate_confirm_title)).getText().toString());
        dialog.findViewById(R.id.duplicate_confirm_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(a.exists() && b.exists() && c.exists());

        activity.findViewById(R.id.photo_delete).performClick();
        assertSame(dialog, activity.confirmDialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.duplicate_confirm_ok).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(a.exists() || c.exists());
        assertTrue(b.exists());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(b.getPath(), list.getAdapter().getItem(0));
        assertEquals(0, list.getCheckedItemCount());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().containsAll(Arrays.asList(a.getPath(), c.getPath())));
    }

    @Test
    public void audioPlayerPlaysPausesResumesFromTheBarAndPlaysAgainFromStopped() throws Exception {
        // The file's bytes are never decoded here; the playback length comes from the media info
        // registered next.
        File audio = file("tone.wav", 44 + 8000); // a WAV header's size and one second of 8 kHz silence
        // ShadowMediaPlayer only plays data sources that have registered media info;
        // MediaInfo(10_000, 0) gives a 10-second duration and no preparation delay, which is why
        // the bar's max is 10000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getPath()), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        ZFileAudioPlayDialog dialog = new ZFileAudioPlayDialog(activity(), audio.getPath());
        dialog.show();
        ImageView play = dialog.findViewById(com.zp.z_file.R.id.dialog_zfile_audio_play);
        SeekBar bar = dialog.findViewById(com.zp.z_file.R.id.dialog_zfile_audio_bar);
        Chronometer chronometer = dialog.findViewById(com.zp.z_file.R.id.dialog_zfile_audio_nowTime);

        play.performClick(); // stopped: starts the player
        MediaPlayer first = dialog.mediaPlayer;
        assertTrue(first.isPlaying());
        assertEquals(ZFileAudioPlayDialog.PLAYING, dialog.playState);
        assertEquals(10_000, bar.getMax());
        // After 2 seconds of looper time, progress should read about 2000; the 500 ms delta allows
        // for the interval at which the bar is updated.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(2000, bar.getProgress(), 500);

        play.performClick(); // pause
        assertFalse(first.isPlaying());
        assertEquals(dialog.PAUSED, dialog.playState);
        // Chronometer has no public accessor for whether it is running, so its private mStarted
        // field is read by reflection.
        assertFalse((Boolean) ReflectionHelpers.getField(chronometer, "mStarted"));
        assertEquals(com.zp.z_file.R.drawable.zfile_play, shadowOf(play.getDrawable()).getCreatedFromResId());

        // The bar moves to 7000 while paused; on resume the chronometer base becomes
        // elapsedRealtime minus 7000, so it shows 7 seconds, within 100 ms.
        bar.setProgress(7000);
        play.performClick(); // resume where the bar stands
        assertEquals(SystemClock.elapsedRealtime() - 7000, chronometer.getBase(), 100);
        ShadowLooper.idleMainLooper(); // the player seeks
        assertTrue(first.isPlaying());
        assertEquals(7000, first.getCurrentPosition());
        assertEquals(com.zp.z_file.R.drawable.zfile_pause, shadowOf(play.getDrawable()).getCreatedFromResId());

        // From 7000 ms, 4 more seconds reach 11000, past the 10000 ms duration, so playback
        // completes and the dialog returns to stopped.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // plays to the end: stopped
        assertFalse(first.isPlaying());
        play.performClick();
        // dialog.mediaPlayer is read again instead of first, because playing from stopped may
        // create a new player; it must start from position 0.
        assertTrue(dialog.mediaPlayer.isPlaying());
        assertEquals(0, dialog.mediaPlayer.getCurrentPosition());
    }

    /**
     * A single click on the open button must dismiss the dialog, open this app's details page in
     * system settings, and set the first-permission flag in the app's preferences.
     */
    @Test
    public void firstStartPermissionClickDismissesOpensTheAppsSettingsAndRecordsIt() {
        FirstStartHomePermissionDialog dialog = new FirstStartHomePermissionDialog(activity());
        dialog.show();
        dialog.findViewById(R.id.first_start_permission_open).performClick();

        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The settings screen is aimed at this package through a "package:" URI.
        assertEquals(Uri.parse("package:" + app.getPackageName()), intent.getData());
        assertTrue(app.getSharedPreferences(AppSettings.PREFERENCES, Context.MODE_PRIVATE)
                .getBoolean(AppSettings.KEY_FIRST_PERMISSION_SHOWN, false));
    }

    /**
     * The action extra becomes an ACTION_VIEW intent with that URI, the label extra becomes the
     * button text, and a click both opens the action and finishes the activity.
     */
    @Test
    public void pushActionClickOpensTheActionAndCloses() {
        Intent intent = new Intent(app, NotifyTopPushActivity.class)
                .putExtra(NotifyTopPushActivity.EXTRA_ACTION, "cleaner://clean").putExtra(NotifyTopPushActivity.EXTRA_LABEL, "Clean now");
        NotifyTopPushActivity activity = Robolectric.buildActivity(NotifyTopPushActivity.class, intent).setup().get();
        TextView button = activity.findViewById(R.id.notify_top_push_action);
        assertEquals("Clean now", button.getText().toString());

        button.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("cleaner://clean"), opened.getData());
        assertTrue(activity.isFinishing());
    }

    /**
     * With no action extra, the click must start nothing and still finish the activity.
     */
    @Test
    public void pushWithoutActionOnlyCloses() {
        NotifyTopPushActivity activity = Robolectric.buildActivity(NotifyTopPushActivity.class,
                new Intent(app, NotifyTopPushActivity.class)).setup().get();
        activity.findViewById(R.id.notify_top_push_action).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    /**
     * Item 0 is a plain string and item 1 is a ModularInner. A click before any handler is set
     * must not throw, and once a handler is set only the inner item reaches it, recorded as
     * [inner, 1].
     */
    @Test
    public void modularItemClickReachesTheHandlerOnlyForInnerItemsWithAHandler() {
        ModularInner inner = new ModularInner();
        ModularUiAdapter adapter = new ModularUiAdapter(new ArrayList<>(Arrays.asList("title", inner)));
        List<Object> clicks = new ArrayList<>();
        adapter.performItemClick(null, 1); // no handler yet
        adapter.clickHandler = (item, position) -> clicks.add(Arrays.asList(item, position));

        adapter.performItemClick(null, 0);
        adapter.performItemClick(null, 1);
        assertEquals(Arrays.asList(Arrays.asList(inner, 1)), clicks);
    }

    /**
     * The first instance waits out FINISHING_MILLIS, shows the formatted 2048-byte result, and
     * finishes at once on back. The second gets back before the delay, stays open until the delay
     * passes, then finishes with the finishing text still shown.
     */
    @Test
    public void wechatCleanShowsTheResultUnlessBackAskedToFinish() {
        Intent intent = new Intent(app, WechatCleanActivity.class).putExtra(WechatCleanActivity.EXTRA_CLEANED_SIZE, 2048L);
        WechatCleanActivity shown = Robolectric.buildActivity(WechatCleanActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(WechatCleanActivity.FINISHING_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(shown.getString(R.string.wechat_clean_result, Formatter.formatFileSize(shown, 2048)),
                ((TextView) shown.findViewById(R.id.wechat_clean_state)).getText().toString());
        assertFalse(shown.isFinishing());
        shown.onBackPressed(); // the result is shown: back leaves at once
        assertTrue(shown.isFinishing());

        ActivityController<WechatCleanActivity> controller = Robolectric.buildActivity(WechatCleanActivity.class, intent).setup();
        WechatCleanActivity left = controller.get();
        left.onBackPressed(); // still finishing: leaves once done
        assertFalse(left.isFinishing());
        ShadowLooper.idleMainLooper(WechatCleanActivity.FINISHING_MILLIS, TimeUnit.MILLISECONDS);
        assertTrue(left.isFinishing());
        assertEquals(left.getString(R.string.wechat_clean_finishing),
                ((TextView) left.findViewById(R.id.wechat_clean_state)).getText().toString());
    }

    /**
     * Polls the condition for up to 10 seconds, sleeping 20 ms and then running due main-looper
     * tasks so that callbacks posted from other threads get to run. It returns quietly on timeout,
     * so the caller has to assert afterwards.
     */
    private static void awaitMain(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * A POST to the test server must set pendingRequest while it is in flight. It must then call
     * the success callback exactly once with the same params and clear pendingRequest. The server
     * must record exactly one call, "POST /post".
     */
    @Test
    public void postResponseRunsTheHandlersSuccessForThePendingRequest() throws Exception {
        BackendServer server = new BackendServer();
        try {
            PostRequestHandler handler = new PostRequestHandler();
            PostParams params = new PostParams(server.url() + "post", new JSONObject().put("", "cleaned"));
            List<PostParams> succeeded = new ArrayList<>();
            handler.post(app, params, succeeded::add);
            assertNotNull(handler.pendingRequest);
            // The supplier returns null while nothing has succeeded and returns the list once
            // something has.
            LaunchBackendTest.await(() -> succeeded.isEmpty() ? null : succeeded);
            assertEquals(Arrays.asList(params), succeeded);
            assertNull(handler.pendingRequest);
            assertEquals(Arrays.asList("POST /post"), server.calls);
        } finally {
            server.stop();
        }
    }

    /**
     * xhdpi has a density of 2, so the values are in pixels: a 300 px tall parent is reported as
     * 150.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void webHeightIsReportedOnceForATallParentAndNotForAShortOneOrADisabledBridge() throws Exception {
        FrameLayout parent = new FrameLayout(activity());
        QuanWebView webView = new QuanWebView(parent.getContext());
        parent.addView(webView);
        WebBridge bridge = (WebBridge) shadowOf(webView).getJavascriptInterface(QuanWebView.BRIDGE_NAME);

        // Arms one height report; the 40 px layout that follows does not meet the height needed,
        // so nothing is loaded into the web view.
        bridge.reportHeight(3, "onHeight");
        parent.layout(0, 0, 100, 40); // too short to report
        assertNull(shadowOf(webView).getLastLoadedUrl());
        parent.layout(0, 0, 100, 300);
        assertEquals(150, new JSONObject(shadowOf(webView).getLastLoadedUrl()).getInt(""));
        assertNull(parent.getTag());
        // A taller layout after the first report must not change the loaded value, so a report is
        // sent at most once per arming.
        parent.layout(0, 0, 100, 400); // reported once only
        assertEquals(150, new JSONObject(shadowOf(webView).getLastLoadedUrl()).getInt(""));

        // Re-arming the report and then destroying the web view must stop a later layout from
        // reporting; the last loaded value stays 150.
        bridge.reportHeight(3, "onHeight");
        webView.destroy();
        parent.layout(0, 0, 100, 500);
        assertEquals(150, new JSONObject(shadowOf(webView).getLastLoadedUrl()).getInt(""));
    }

    @Test
    public void mediaScanOfADeletedFileLogsItsPathWhenComplete() {
        // The path must reach the scanner, and calling the completion listener directly, as the
        // scanner would, must log a LogUtils line ending in that path.
        MediaScanHelper.scan(app, "/sdcard/DCIM/a.jpg");
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains("/sdcard/DCIM/a.jpg"));
        MediaScanCompletionListener.instance.onScanCompleted("/sdcard/DCIM/a.jpg", null); // as the scanner calls back
        assertTrue(ShadowLog.getLogsForTag("LogUtils").stream().anyMatch(log -> log.msg.endsWith("/sdcard/DCIM/a.jpg")));
    }

    /**
     * The killer ends its own process, so it runs in a child JVM started with this JVM's java
     * binary and classpath, with JUnitCore running ProcessKillerRun.
     */
    @Test
    public void processKillerLogsAndEndsItsProcess() throws Exception {
        Process run = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                System.getProperty("java.class.path"), "-Drobolectric.usePreinstrumentedJars=false",
                "org.junit.runner.JUnitCore", ProcessKillerRun.class.getName()).redirectErrorStream(true).start();
        // All output is read before waitFor, so the child can never block on a full pipe. Errors
        // are merged into the same stream, and the output is the assertion message, so a failure
        // shows what the child printed.
        String output = new String(run.getInputStream().readAllBytes());
        assertEquals(output, 0, run.waitFor());
        assertTrue(output, output.contains("D/LogUtils"));
        assertFalse(output, output.contains("still running"));
    }
}
