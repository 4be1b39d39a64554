/*
 * Robolectric tests for the meteor SDK core beneath the mediation layer. They cover loading an
 * ad's config from the server, preloading its media, showing it in an activity, the ad callback
 * and its tracking keys, native ads and their clicks, the tracking helpers, and the video view.
 * Ads report to an AdRecorder, whose heard list the tests compare with expected sequences. A local
 * AdConfigServer answers config requests through the config URL property. setUp clears the static
 * tracking sets, event lists, callbacks and cache limit that would otherwise carry over between
 * tests. json, offline and await are shared with AdMediationTest.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cyridor.yun.meteor.core.NativeAdImpl;
import com.cyridor.yun.meteor.core.view.FeedVideoAd;
import com.cyridor.yun.meteor.page.MeteorVideoView;
import com.cyridor.yun.meteor.page.VideoPlayerTest;
import com.cyridor.yun.meteor.page.VideoPlayerView;
import com.cyridor.yun.meteor.util.MeteorTrack;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import adserver.AdConfigServer;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AdSdkCoreTest {
    /**
     * Gives the video test a real file to write a playable video into.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final AdRecorder listener = new AdRecorder();
    private final List<String> heard = listener.heard;

    /** A loader whose ad is shown by an activity, as the SDK's full-screen ads are. */
    public static class ScreenAd extends AdLoader2<RewardListener, AdObject<?>> implements AdObject<RewardListener> {
        @Override
        public Class<?> getActivityClass() {
            return Activity.class;
        }
    }

    private Context app;
    private AdConfigServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        server = new AdConfigServer();
        System.setProperty(AdType.CONFIG_URL_SETTING, server.url());
        TrackClient.getInstance().events.clear();
        StatsSender.getInstance().events.clear();
        MeteorTrack.enabledKeys.clear();
        MeteorTrack.sentKeys.clear();
        MeteorTrack.seenKeys.clear();
        AdManager.getInstance().callbacks.clear();
        // cacheLimit goes back to null, the state under which the preload test's first fetches
        // run.
        AdCounters.cacheLimit = null;
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(AdType.CONFIG_URL_SETTING);
    }

    /** JSON keyed as the SDK's hidden keys are: all by the empty text. */
    static JSONObject json(Object value) throws Exception {
        // Calls nest to reach deeper levels: json(json(x)) puts x one object down, the shape the
        // loaders' answers take in these tests.
        return new JSONObject().put("", value);
    }

    private static AdRequest request(String positionId, String adId) {
        AdRequest request = new AdRequest();
        request.positionId = positionId;
        request.adId = adId;
        return request;
    }

    static void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clears the shadow's active network so code that checks connectivity sees none, until a
        // test sets a network back as the show test does.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Each of up to 500 rounds idles the main looper and sleeps 10 ms, about five seconds in
        // all, so both main-thread posts and background work can finish. The final assert fails
        // the test if the condition still does not hold.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Records the loaded ad itself or the failure code, so a test can compare the whole outcome
     * list.
     */
    private AdLoadCallback<AdObject<?>> recorder(List<Object> results) {
        return new AdLoadCallback<AdObject<?>>() {
            public void onLoaded(AdObject<?> ad) {
                results.add(ad);
            }

            public void onFail(int code, String message) {
                results.add(code);
            }
        };
    }

    @Test
    public void loadAsksTheConfigServerAndAppliesItsAnswer() throws Exception {
        List<Object> results = new CopyOnWriteArrayList<>();
        ScreenAd loader = new ScreenAd();
        // An empty position id and a null request both fail with 2101 before any network use; the
        // results are checked without await.
        loader.load(app, request("", "ad"), recorder(results));
        loader.load(app, null, recorder(results));
        assertEquals(Collections.<Object>nCopies(2, 2101), results);

        JSONObject config = json(json("https://example.invalid/landing"));
        // With a config offered under 30600, the request carries that number, the answer is kept
        // unchanged in adConfig, and its landing URL reaches the track info.
        server.offer("30600", config);
        results.clear();
        loader.load(app, request("pos", "ad"), recorder(results));
        await(() -> !results.isEmpty());
        assertEquals(Collections.singletonList(loader), results);
        assertEquals(config.toString(), loader.adConfig.rawJson.toString());
        assertEquals(30600, server.requests.get(0).getInt(""));
        assertEquals("https://example.invalid/landing", loader.trackInfo.getAdConfig().getAdInfo().getLandingUrl());

        // With the offers cleared, the server has no answer and the load fails with 2101 after the
        // request.
        server.offers.clear();
        results.clear();
        new ScreenAd().load(app, request("pos", "ad"), recorder(results));
        await(() -> !results.isEmpty());
        assertEquals(Collections.<Object>singletonList(2101), results);

        // Offline, the load fails with 2000 at once.
        offline();
        results.clear();
        new ScreenAd().load(app, request("pos", "ad"), recorder(results));
        assertEquals(Collections.<Object>singletonList(2000), results);
    }

    @Test
    public void preloadStartsOncePerUrlAndRespectsTheCacheLimit() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        AtomicInteger fetched = new AtomicInteger();
        HttpServer material = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Counts fetches and blocks each one on the release latch for up to five seconds, which
        // keeps the URL in loadingUrls while the test checks for duplicates.
        material.createContext("/", exchange -> {
            fetched.incrementAndGet();
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            exchange.sendResponseHeaders(200, 3);
            exchange.getResponseBody().write(new byte[3]);
            exchange.close();
        });
        material.start();
        String url = "http://127.0.0.1:" + material.getAddress().getPort() + "/v.mp4";
        try {
            // Going offline first shows that loadFromJson needs no network; the preload still
            // reaches the loopback server.
            offline();
            List<Object> results = new CopyOnWriteArrayList<>();
            ScreenAd loader = new ScreenAd();
            assertTrue(loader.loadFromJson(json(json(json(url))), request("pos", "ad"), recorder(results)));
            assertEquals(Collections.singletonList(loader), results);

            MediaSourceManager manager = MediaSourceManager.getInstance();
            loader.preloadAsset();
            await(() -> fetched.get() == 1);
            // A second preload while the first fetch is blocked starts nothing new: the count
            // stays 1 and the URL stays in loadingUrls until the latch is released.
            loader.preloadAsset();
            assertTrue(manager.loadingUrls.contains(url));
            release.countDown();
            await(() -> !manager.loadingUrls.contains(url));
            assertEquals(1, fetched.get());
            // The finished fetch counts one preloaded asset.
            assertEquals(1, AdCounters.preloadedCount.get());

            // With cacheLimit 1 already met by that asset, tryLoad fetches nothing within 100 ms.
            // Raising the limit to 2 lets the same URL be fetched again.
            AdCounters.cacheLimit = new AtomicInteger(1);
            loader.tryLoad();
            Thread.sleep(100);
            assertEquals(1, fetched.get());
            AdCounters.cacheLimit.set(2);
            loader.tryLoad();
            await(() -> fetched.get() == 2);
        } finally {
            material.stop(0);
        }
    }

    @Test
    public void showIsRefusedUntilItCanAndThenStartsTheAdScreen() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenAd loader = new ScreenAd();
        loader.listener = listener;
        // show is refused with 2001 before any load, and again for a null activity after a load.
        // Offline it is refused with 2000, and no activity is started.
        loader.show(activity);
        JSONObject config = json(json("x"));
        loader.loadFromJson(json(config), request("pos", "ad"), null);
        loader.show(null);
        offline();
        loader.show(activity);
        assertEquals(java.util.Arrays.asList("showFailed 2001", "showFailed 2001", "showFailed 2000"), heard);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A connected Wi-Fi network lets the first show start the screen; a second show on the
        // same loader is refused with 2003.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        heard.clear();
        loader.show(activity);
        loader.show(activity);
        assertEquals(Collections.singletonList("showFailed 2003"), heard);
        // Showing registers the loader's callback with the manager under its key. The intent names
        // the class from getActivityClass and carries the config JSON.
        assertSame(loader.adCallback, AdManager.getInstance().getCallback(loader.getKey()));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(config.toString(), started.getStringExtra(""));
    }

    @Test
    public void adCallbackTellsTheListenerAndKeepsTrackOfTheAd() throws Exception {
        ScreenAd loader = new ScreenAd();
        loader.listener = listener;
        loader.loadFromJson(json(json(json("pkg"))), request("pos", "ad"), null);
        // Loading marks the position as enabled for tracking.
        assertTrue(MeteorTrack.enabledKeys.contains("pos"));
        // The callback is registered by hand, as show does, so the test can watch it being
        // removed.
        AdManager.getInstance().callbacks.put(loader.getKey(), loader.adCallback);
        AdCallback callback = loader.adCallback;

        callback.onAdShow();
        assertTrue(MeteorTrack.retainedKeys.contains("pos"));
        callback.onAdClicked();
        callback.onRewardVerify(true, new Bundle());
        // Track events 1000, 1001 and 1010 leave the position out of sentKeys, and 1030 adds it.
        // None of them reaches the listener, which would have recorded a track entry.
        for (int code : new int[]{1000, 1001, 1010}) {
            callback.onTrackEvent(code, null);
        }
        assertFalse(MeteorTrack.sentKeys.contains("pos"));
        callback.onTrackEvent(1030, null);
        assertTrue(MeteorTrack.sentKeys.contains("pos"));
        // A show failure unregisters the callback, which is put back so closing can be checked
        // too.
        callback.onAdShowFailed(2002, "bad");
        assertNull(AdManager.getInstance().getCallback(loader.getKey()));
        AdManager.getInstance().callbacks.put(loader.getKey(), callback);
        // Two closes report closed once and remove the position from every tracking set.
        callback.onAdClosed();
        callback.onAdClosed();
        assertNull(AdManager.getInstance().getCallback(loader.getKey()));
        assertFalse(MeteorTrack.retainedKeys.contains("pos") || MeteorTrack.enabledKeys.contains("pos")
                || MeteorTrack.sentKeys.contains("pos"));
        assertEquals(java.util.Arrays.asList("show", "click", "reward true", "showFailed 2002", "closed"), heard);
    }

    @Test
    public void nativeAdMakesItsViewAndWiresItsClicks() throws Exception {
        String landing = "https://example.invalid/land";
        // One level of nesting makes an image ad. Its view is an ImageView, and each text field,
        // the icon and the single image URL read the same value, the landing URL.
        NativeAdImpl imageAd = new NativeAdImpl();
        List<Object> loaded = new CopyOnWriteArrayList<>();
        assertTrue(imageAd.loadFromJson(json(json(landing)), request("pos", "ad"), new AdLoadCallback<NativeAd>() {
            public void onLoaded(NativeAd ad) {
                loaded.add(ad);
            }
        }));
        assertEquals(Collections.singletonList(imageAd), loaded);
        assertTrue(imageAd.getAdView() instanceof ImageView);
        for (String text : new String[]{imageAd.getTitle(), imageAd.getDescription(), imageAd.getButtonText(),
                imageAd.getIconUrl()}) {
            assertEquals(landing, text);
        }
        assertEquals(Collections.singletonList(landing), imageAd.getImageUrls());
        assertEquals("", imageAd.getSource());
        assertEquals(com.cyridor.yun.R.mipmap.meteor_logo, imageAd.getLogoResId());

        View button = new View(app);
        // Clicking a registered view tells the listener and starts an activity on the application
        // with the landing URL as its data.
        imageAd.registerClickViews(new FrameLayout(app), Collections.singletonList(button), null, null, listener);
        button.performClick();
        assertEquals(Collections.singletonList("click"), heard);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse(landing), opened.getData());

        NativeAdImpl videoAd = new NativeAdImpl();
        // One level deeper makes a video ad in a MeteorVideoView with the same click wiring; an
        // empty object is refused.
        assertTrue(videoAd.loadFromJson(json(json(json(landing))), request("pos", "ad"), null));
        assertTrue(videoAd.getAdView() instanceof MeteorVideoView);
        View videoButton = new View(app);
        videoAd.registerClickViews(new FrameLayout(app), Collections.singletonList(videoButton), null, null, listener);
        videoButton.performClick();
        assertEquals(java.util.Arrays.asList("click", "click"), heard);
        assertFalse(new NativeAdImpl().loadFromJson(new JSONObject(), request("pos", "ad"), null));
    }

    @Test
    public void meteorTrackFillsItsEventsFromTheTrackInfoAndReportsWatchingOnce() throws Exception {
        TrackInfo trackInfo = new TrackInfo();
        trackInfo.setRequest(request("pos", "ad"));
        trackInfo.adConfig = new AdInfoHolder(json(json("space")), true);
        // Track info for "pos" with an ad config and three plays feeds the builders below.
        trackInfo.playCount = 3;
        // the hidden keys are all the empty text: each event keeps the last field it was given
        assertEquals("space", MeteorTrack.fillBaseInfo(MeteorTrack.newBuilder(""), trackInfo).params.getString(""));
        assertEquals(3, MeteorTrack.fillWatchInfo(MeteorTrack.newBuilder(""), trackInfo).params.getInt(""));
        // elapsedMillis gives end minus start, 3000 for 1000 to 4000, and 0 rather than a negative
        // value when the end comes first.
        assertEquals(3000, MeteorTrack.elapsedMillis(1000, 4000));
        assertEquals(0, MeteorTrack.elapsedMillis(4000, 1000));

        // While "pos" is not enabled, reporting watch time records nothing in seenKeys.
        MeteorTrack.reportWatchDurationOnce(trackInfo, 1000, 4000, 0);
        assertTrue(MeteorTrack.seenKeys.isEmpty());
        MeteorTrack.enabledKeys.add("pos");
        // Once the position is enabled, isDuplicate is false on the first sight of the info and
        // true on the second; a null info is not a duplicate.
        assertFalse(MeteorTrack.isDuplicate(trackInfo, MeteorTrack.seenKeys));
        assertTrue(MeteorTrack.isDuplicate(trackInfo, MeteorTrack.seenKeys));
        assertFalse(MeteorTrack.isDuplicate(null, MeteorTrack.seenKeys));
    }

    @Test
    public void videoViewPlaysItsAdAndReportsToTheCallback() throws Exception {
        ScreenAd loader = new ScreenAd();
        loader.listener = listener;
        // VideoPlayerTest.video writes a playable video into a temporary file, and its path
        // becomes the ad's media.
        loader.loadFromJson(json(json(json(VideoPlayerTest.video(folder.newFile(), 1000)))), request("pos", "ad"), null);
        MeteorVideoView view = new MeteorVideoView(app);
        view.setData(loader.adConfig, "request");
        view.setInteractionListener(loader.adCallback);
        List<Integer> feedEvents = new CopyOnWriteArrayList<>();
        view.setVideoViewCallback(new FeedVideoCallback(new FeedVideoAd(), (ad, event) -> feedEvents.add(event)));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Attaching the view to a live activity starts playback, with show heard before
        // videoStart.
        activity.setContentView(view);
        await(() -> heard.contains("videoStart"));
        assertEquals(java.util.Arrays.asList("show", "videoStart"), heard);

        // a stall: the clock moves on while the position does not
        VideoPlayerView player = view.findViewById(com.cyridor.yun.R.id.video_view);
        // Reflection reaches the player's private callback so progress can be fed by hand. While
        // paused, two reports at 200 of 1000, 3.5 s apart on the looper clock, give one halt event
        // to the feed callback.
        player.pause();
        Field field = VideoPlayerView.class.getDeclaredField("callback");
        field.setAccessible(true);
        PlayerCallback progress = (PlayerCallback) field.get(player);
        progress.onPlayProgress(false, false, 200, 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        progress.onPlayProgress(false, false, 200, 1000);
        assertEquals(Collections.singletonList(FeedVideoAd.EVENT_HALT), feedEvents);

        heard.clear();
        // These two calls together produce a single click for the listener.
        view.startApkOrWxProgram(7);
        view.notifyShowLand(4);
        assertEquals(Collections.singletonList("click"), heard);
        // Completion reports complete, and a player error is reported as error 2004.
        progress.onPlayComplete();
        progress.onPlayError(1, "io");
        assertEquals(java.util.Arrays.asList("click", "complete", "error 2004"), heard);
        // Destroying twice reports closed only once.
        view.destroy();
        view.destroy();
        assertEquals("closed", heard.get(heard.size() - 1));
        assertEquals(1, Collections.frequency(heard, "closed"));

        heard.clear();
        MeteorVideoView broken = new MeteorVideoView(app);
        // A missing file fails playback: the view reports a show failure and an error, both 2004.
        // The loader's closed flag is reset first, before its callback is used again.
        broken.setData(new AdInfoHolder(json(json("file:///no/such.mp4")), false), "request");
        broken.setInteractionListener(loader.adCallback);
        loader.closed.set(false);
        activity.setContentView(broken);
        await(() -> heard.contains("error 2004"));
        assertEquals(java.util.Arrays.asList("showFailed 2004", "error 2004"), heard);
    }
}
