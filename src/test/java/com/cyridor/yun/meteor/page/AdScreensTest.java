/*
 * Robolectric tests drive the reward video, interstitial and splash ad screens from load to close.
 * Reward and interstitial ads are shown from a throwaway host, and the real screen is then built
 * from the intent that host started, with recorder registered in AdManager's callbacks; splash ads
 * go straight into a container. play moves the paused main looper's clock to step countdowns and
 * video time, and await polls for work posted from other threads. Assertions compare the ordered
 * strings recorder heard with what the screens show.
 */
package com.cyridor.yun.meteor.page;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyridor.yun.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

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

import unnamed.AdRecorder;
import unnamed.AdLoader2;
import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.AppContextHolder;
import unnamed.InterstitialAd;
import unnamed.MeteorAdView;
import unnamed.RewardVideoAd;
import unnamed.SplashAd;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The interaction callback the screens talk to (and, for the splash, the app's listener). */
    private final AdRecorder recorder = new AdRecorder();
    private final List<String> heard = recorder.heard;

    @Before
    public void setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        // AdManager is shared across tests; clearing its callbacks keeps a registration from an
        // earlier test from answering in this one.
        AdManager.getInstance().callbacks.clear();
    }

    /** JSON keyed as the SDK's hidden keys are: all by the empty text. */
    private static JSONObject json(Object value) throws Exception {
        return new JSONObject().put("", value);
    }

    private String png() throws Exception {
        // A real 40 by 30 PNG, so the picture screens get an image that decodes; its path goes
        // into the ad JSON.
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The intent that the ad's show(activity) starts; its screen finds the callback under the ad's JSON. */
    private Intent showIntent(AdLoader2<?, ?> ad, JSONObject config) throws Exception {
        AdRequest request = new AdRequest();
        request.positionId = "pos";
        request.adId = "ad";
        // The config is wrapped once more here, and the ad must accept it for the test to go on.
        assertTrue(ad.loadFromJson(json(config), request, null));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Under Robolectric this only records the intent the host started, which is read back
        // next; no screen opens.
        ad.show(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        AdManager.getInstance().callbacks.put(config.toString(), recorder);
        return intent;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 500 rounds, about five seconds: each round runs the due main-looper tasks
        // and sleeps 10 ms of real time without moving the clock. The check after the loop fails
        // the test when the condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void play(long millis) {
        // Moves the paused main looper's clock and runs every task that falls due on the way,
        // which is how countdowns and video time advance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A view that is missing, INVISIBLE or GONE counts as not shown.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    private static int imageOf(ImageView view) {
        // The resource id Robolectric recorded for the drawable, compared with mipmap ids to tell
        // which icon a view shows.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private void assertClickReported(View view) {
        // Clearing first leaves exactly what this one click produced: the click, then track event
        // 1010.
        heard.clear();
        view.performClick();
        assertEquals(asList("click", "track 1010"), heard);
        // That event's extras carry the tapped view's id, so each clickable area reports itself.
        assertEquals(view.getId(), recorder.lastExtra.getInt(""));
    }

    private static int closeTopMargin(Activity activity) {
        // The close button's top margin: the failure cases below expect 120 and the successful
        // ones expect anything else, which tells which layout was applied.
        return ((ConstraintLayout.LayoutParams) activity.findViewById(R.id.meteor_close).getLayoutParams()).topMargin;
    }

    @Test
    public void rewardVideoPlaysRewardsAfter27SecondsSkipsAfter30AndLands() throws Exception {
        // A 40000 ms movie, wrapped twice here and once more in showIntent.
        JSONObject config = json(json(VideoPlayerTest.video(folder.newFile(), 40000)));
        Intent intent = showIntent(new RewardVideoAd(), config);
        assertEquals(RewardVideoActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<RewardVideoActivity> screen = Robolectric.buildActivity(RewardVideoActivity.class, intent).setup();
        RewardVideoActivity activity = screen.get();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        await(() -> heard.contains("track 1000"));
        // No click or progress yet: show, then the video start, then event 1000.
        assertEquals(asList("show", "videoStart", "track 1000"), heard);
        assertTrue(shown(activity, R.id.reward_card) && shown(activity, R.id.meteor_tip_download));

        VideoFragment video = (VideoFragment) ((RewardFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.container)).getChildFragmentManager().findFragmentById(R.id.reward_video);
        ImageView voice = activity.findViewById(R.id.reward_voice);
        // Playback starts muted at volume 0; one tap swaps the icon and raises the volume to 0.8.
        assertEquals(R.mipmap.meteor_voice_mute, imageOf(voice));
        assertEquals(0f, video.exoPlayer.getVolume(), 0f);
        voice.performClick();
        assertEquals(R.mipmap.meteor_voice, imageOf(voice));
        assertEquals(0.8f, video.exoPlayer.getVolume(), 0f);
        assertClickReported(activity.findViewById(R.id.reward_card));
        assertClickReported(activity.findViewById(R.id.reward_card_submit));

        heard.clear();
        // At 26000 ms the bar reads 26000 of 40000, but nothing is reported, because that is short
        // of the 27000 reward mark.
        play(26000);
        ProgressBar progress = activity.findViewById(R.id.reward_progress);
        await(() -> progress.getProgress() >= 26000);
        assertEquals(40000, progress.getMax());
        assertTrue(heard.isEmpty());
        // At 27500 ms the reward mark of 27000 is crossed, so the reward comes while skip stays
        // hidden until 30000.
        play(1500);
        await(() -> heard.contains("reward true"));
        assertFalse(shown(activity, R.id.meteor_duration_skip));
        play(3000);
        await(() -> progress.getProgress() >= 30000);
        assertTrue(shown(activity, R.id.meteor_duration_skip));
        assertEquals(asList("reward true"), heard);

        // Skipping marks the video finished, swaps the card and countdown for the landing view and
        // close button, and reports event 1001 before the skip.
        activity.findViewById(R.id.meteor_duration_skip).performClick();
        assertTrue(video.isPlayFinished && shown(activity, R.id.reward_land) && shown(activity, R.id.meteor_close));
        assertFalse(shown(activity, R.id.reward_card) || shown(activity, R.id.meteor_duration_view));
        assertEquals(asList("reward true", "track 1001", "skipped"), heard);
        assertClickReported(activity.findViewById(R.id.reward_land));
        assertClickReported(activity.findViewById(R.id.app_download));

        // Back is ignored here; only close finishes the screen, and destroying it reports closed
        // last.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.meteor_close).performClick();
        assertTrue(activity.isFinishing());
        screen.destroy();
        assertEquals("closed", heard.get(heard.size() - 1));
    }

    @Test
    public void rewardVideoRewardsShortVideosAt90PercentAndReportsBrokenOnes() throws Exception {
        RewardFragment rules = new RewardFragment();
        // A 60000 ms video needs 27000 ms for the reward. A 10000 ms one passes at 9100 but not at
        // 9000, so it needs more than 90 percent. Zero of zero never counts.
        assertTrue(rules.isRewardVerify(27000, 60000) && rules.isRewardVerify(9100, 10000));
        assertFalse(rules.isRewardVerify(26999, 60000) || rules.isRewardVerify(9000, 10000)
                || rules.isRewardVerify(0, 0));
        // Skip shows at 30000 ms played, and not at 29000, even when that is the whole video.
        assertTrue(rules.isShowSkip(30000, 30000));
        assertFalse(rules.isShowSkip(29999, 60000) || rules.isShowSkip(29000, 29000));

        JSONObject config = json(json(VideoPlayerTest.video(folder.newFile(), 10000)));
        RewardVideoActivity shortOne = Robolectric.buildActivity(RewardVideoActivity.class,
                showIntent(new RewardVideoAd(), config)).setup().get();
        await(() -> heard.contains("videoStart"));
        // 9200 of 10000 ms is past 90 percent, so the reward comes before the end while the
        // landing view is still hidden.
        play(9200);
        await(() -> heard.contains("reward true"));
        assertFalse(shown(shortOne, R.id.reward_land));
        // Reaching the end shows the landing view and reports completion, without a second reward.
        play(1000);
        await(() -> shown(shortOne, R.id.reward_land));
        assertTrue(heard.contains("complete"));
        assertEquals(1, heard.stream().filter("reward true"::equals).count());
        assertNotEquals(120, closeTopMargin(shortOne));

        heard.clear();
        // A missing file fails playback: show failure 2004 and error 2004, then event 1001. The
        // landing view still appears, with close at the 120 margin.
        config = json(json("file:///no/such.mp4"));
        RewardVideoActivity broken = Robolectric.buildActivity(RewardVideoActivity.class,
                showIntent(new RewardVideoAd(), config)).setup().get();
        await(() -> shown(broken, R.id.reward_land));
        assertEquals(asList("showFailed 2004", "error 2004", "track 1001"), heard);
        assertEquals(120, closeTopMargin(broken));

        heard.clear();
        // The extra is not complete JSON, but a callback sits under the same text, so the screen
        // can still report: it finishes at once, with show failure 2002 first.
        AdManager.getInstance().callbacks.put("{", recorder);
        RewardVideoActivity activity = Robolectric.buildActivity(RewardVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RewardVideoActivity.class).putExtra("", "{")).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("showFailed 2002", heard.get(0));
    }

    @Test
    public void interstitialShowsItsPictureCountsDownWhileResumedAndLands() throws Exception {
        // A picture ad whose config is just the PNG path; it reports no video start.
        Intent intent = showIntent(new InterstitialAd(), json(png()));
        assertEquals(InterstitialActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<InterstitialActivity> screen = Robolectric.buildActivity(InterstitialActivity.class, intent).setup();
        InterstitialActivity activity = screen.get();
        await(() -> heard.contains("track 1000"));
        assertEquals(asList("show", "track 1000"), heard);
        assertNotNull(((ImageView) activity.findViewById(R.id.meteor_big_img)).getDrawable());
        assertEquals(R.mipmap.meteor_logo, imageOf(activity.findViewById(R.id.reward_card_logo)));
        assertClickReported(activity.findViewById(R.id.meteor_big_img));
        assertClickReported(activity.findViewById(R.id.reward_card));

        heard.clear();
        // The countdown runs only while the screen is resumed: 2000 ms, then 10000 ms paused that
        // do not count, then 1500 more, 3500 in all, still short of the end.
        play(2000);
        screen.pause();
        play(10000);
        assertFalse(shown(activity, R.id.reward_land));
        screen.resume();
        play(1500);
        assertFalse(shown(activity, R.id.reward_land));
        // 1000 ms more, 4500 ms resumed in all, ends it: the landing view and close appear, then
        // event 1001 and completion are reported.
        play(1000);
        assertTrue(shown(activity, R.id.reward_land) && shown(activity, R.id.meteor_close));
        assertFalse(shown(activity, R.id.reward_card) || shown(activity, R.id.meteor_duration_view));
        assertEquals(asList("track 1001", "complete"), heard);
        assertClickReported(activity.findViewById(R.id.app_download));

        activity.findViewById(R.id.meteor_close).performClick();
        assertTrue(activity.isFinishing());
        screen.destroy();
        assertEquals("closed", heard.get(heard.size() - 1));
    }

    @Test
    public void interstitialSkipsAndLandsOnAFailedPictureAndFinishesWithoutAnAd() throws Exception {
        InterstitialActivity activity = Robolectric.buildActivity(InterstitialActivity.class,
                showIntent(new InterstitialAd(), json(png()))).setup().get();
        await(() -> heard.contains("track 1000"));
        heard.clear();
        // Skipping lands at once, reporting the skip before event 1001, and keeps the normal close
        // margin.
        activity.findViewById(R.id.meteor_duration_skip).performClick();
        assertTrue(shown(activity, R.id.reward_land));
        assertEquals(asList("skipped", "track 1001"), heard.subList(0, 2));
        assertNotEquals(120, closeTopMargin(activity));

        heard.clear();
        InterstitialActivity failed = Robolectric.buildActivity(InterstitialActivity.class,
                showIntent(new InterstitialAd(), json(json("4.5")))).setup().get();
        await(() -> heard.contains("error 2005"));
        assertTrue(shown(failed, R.id.reward_land));
        assertEquals(asList("track 1001"), heard.subList(heard.indexOf("error 2005") + 1, heard.size()));
        assertEquals(120, closeTopMargin(failed));
        // The same text fills the app name and, being a number, the 4.5 star rating; text that is
        // not a number leaves the rating at 0.
        assertEquals("4.5", ((TextView) failed.findViewById(R.id.app_name)).getText().toString());
        assertEquals(4.5f, ((RatingBar) failed.findViewById(R.id.app_star)).getRating(), 0.01f);
        InterstitialActivity unrated = Robolectric.buildActivity(InterstitialActivity.class,
                showIntent(new InterstitialAd(), json(json("Cleaner")))).setup().get();
        assertEquals(0f, ((RatingBar) unrated.findViewById(R.id.app_star)).getRating(), 0f);

        heard.clear();
        // An extra that names no ad, with a callback registered under that same extra, makes the
        // screen finish at once and report error 2002 first, where the reward screen reports a
        // show failure.
        AdManager.getInstance().callbacks.put("", recorder);
        activity = Robolectric.buildActivity(InterstitialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InterstitialActivity.class).putExtra("", "")).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("error 2002", heard.get(0));
    }

    /**
     * The latest splash host, kept so tests can pause, resume, finish or destroy it after splash
     * returns.
     */
    private ActivityController<Activity> host;

    /** A splash ad shown as the app shows one: into a container of its activity. */
    private SplashAd splash(JSONObject config) throws Exception {
        host = Robolectric.buildActivity(Activity.class).setup();
        FrameLayout container = new FrameLayout(host.get());
        host.get().setContentView(container);
        SplashAd ad = new SplashAd();
        // The load result goes unchecked here, unlike in showIntent, so a config that fails still
        // reaches show and its failure is heard.
        ad.loadFromJson(json(config), new AdRequest(), null);
        ad.listener = recorder;
        ad.show(container);
        assertEquals(1, container.getChildCount());
        return ad;
    }

    @Test
    public void splashViewShowsItsPictureCountsDownWithItsActivityAndCompletes() throws Exception {
        MeteorAdView view = splash(json(png())).controller.adView;
        View root = MeteorAdView.getAdRootView(view);
        assertNotNull(root.findViewById(R.id.meteor_skip));
        assertNull(root.findViewById(R.id.reward_card));
        assertTrue(imageOf(root.findViewById(R.id.meteor_tip_amount_img)) != 0);
        await(() -> heard.contains("show"));
        assertNotNull(((ImageView) root.findViewById(R.id.meteor_big_img)).getDrawable());

        play(2000);
        ProgressBar ring = root.findViewById(R.id.meteor_progress_ring);
        assertEquals(3000, ring.getProgress(), 200);
        // The ring shows the time left: 2000 ms into the 5000 ms countdown it reads 3000, give or
        // take 200.
        host.pause();
        // While the host is paused, the countdown keeps its value through 3000 ms.
        int left = view.countdownMillis;
        play(3000);
        assertEquals(left, view.countdownMillis);
        host.resume();
        // Completion comes within 200 ms after the remaining time runs out, and it is heard once,
        // after show.
        play(left);
        assertFalse(heard.contains("complete"));
        play(200);
        assertEquals(asList("show", "complete"), heard);

        // A tap on the ad after completion still reports a click, and skip reports closed.
        root.performClick();
        root.findViewById(R.id.meteor_skip).performClick();
        assertEquals(asList("show", "complete", "click", "closed"), heard);
    }

    @Test
    public void rewardCardSplashAnimatesSkipsToItsLandAndCountsCloseAsClickOnlyForStyle7() throws Exception {
        // This config gives a layout with the reward card, its bundled logo and one view in the
        // animation container.
        MeteorAdView view = splash(json(json(3))).controller.adView;
        View root = MeteorAdView.getAdRootView(view);
        assertEquals(R.mipmap.meteor_logo, imageOf(root.findViewById(R.id.reward_card_logo)));
        FrameLayout anim = root.findViewById(R.id.meteor_anim_container);
        assertEquals(1, anim.getChildCount());
        // The animation view and the submit button each report a click. Skip shows the landing
        // view and reports skipped, and the landing's download button clicks once more.
        anim.getChildAt(0).performClick();
        root.findViewById(R.id.reward_card_submit).performClick();
        root.findViewById(R.id.meteor_skip).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.meteor_land).getVisibility());
        root.findViewById(R.id.meteor_land_app_download).performClick();
        assertEquals(asList("click", "click", "skipped", "click"), heard);
        // with the hidden keys its picture address is the ad's JSON text, which does not load
        await(() -> heard.contains("error 2005"));
        // 3100 ms later the animation view is gone. Close reports closed, and three clicks in all
        // show that close added none.
        play(3100);
        assertEquals(0, anim.getChildCount());
        root.findViewById(R.id.meteor_close).performClick();
        assertEquals("closed", heard.get(heard.size() - 1));
        assertEquals(3, heard.stream().filter("click"::equals).count());

        heard.clear();
        MeteorAdView style7 = splash(json(json(7))).controller.adView;
        // With this other config, close reports a click before closed.
        style7.onCloseClick(MeteorAdView.getAdRootView(style7));
        assertEquals(asList("click", "closed"), heard);

        heard.clear();
        splash(new JSONObject());
        assertTrue(heard.contains("showFailed 2001"));

        host = Robolectric.buildActivity(Activity.class).setup();
        FrameLayout container = new FrameLayout(host.get());
        host.get().setContentView(container);
        // Finished before show: the ad view is still added, but GONE. Its countdown stays at 5000
        // through 6000 ms, and destroying the host reports closed.
        host.get().finish();
        SplashAd late = new SplashAd();
        late.loadFromJson(json(json(png())), new AdRequest(), null);
        late.listener = recorder;
        late.show(container);
        assertEquals(View.GONE, container.getChildAt(0).getVisibility());
        play(6000);
        assertEquals(5000, late.controller.adView.countdownMillis);
        heard.clear();
        host.destroy();
        assertTrue(heard.contains("closed"));
    }
}
