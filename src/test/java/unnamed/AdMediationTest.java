/*
 * Robolectric tests for the mediation layer that offers the meteor SDK as an ad source. They cover
 * source initialisation, the loader generator, bidding rounds and their prices, loads through the
 * manager or through the source itself, parsing of the ad answer, the full-screen video adapter
 * over TTAdSdk, and the load task chain. Every loader reports to one proxy listener that records
 * call names into heard, so tests assert on the order of events. A local AdConfigServer, reached
 * through the config URL system property, answers the loads. setUp resets the shared singletons
 * and statics so each test starts from the same counters and flags.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AdSdkCoreTest.await;
import static unnamed.AdSdkCoreTest.json;
import static unnamed.AdSdkCoreTest.offline;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adunit.meteorcore.meteorAdLoaderGenerator;
import com.cyridor.yun.major.adunit.meteorcore.meteorSource;
import com.cyridor.yun.meteor.core.NativeAdImpl;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import adserver.AdConfigServer;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdMediationTest {
    /**
     * Shared by every proxy listener, and cleared mid-test where a case needs a fresh record. It
     * is a CopyOnWriteArrayList so callbacks can append to it while the test thread reads it in
     * await.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    /** Hears the mediation's events as the app does: each call's name, with its message if it has one. */
    private final AdEventListener listener = listener(AdEventListener.class);

    private Context app;
    /**
     * Created for each test and stopped in tearDown. offer(key, json) sets the answer for a
     * request key, and requests holds what loaders sent, which tests read by index in arrival
     * order.
     */
    private AdConfigServer server;
    /** A source whose SDK is not initialised (its loaders load on their own) and one whose SDK is. */
    private final meteorSource cold = new meteorSource();
    private final meteorSource ready = new meteorSource();

    @SuppressWarnings("unchecked")
    private <T> T listener(Class<T> type) {
        // Builds a dynamic proxy of any listener interface whose every method appends to heard and
        // returns null, so one recorder serves AdEventListener here and AdCallback in
        // releaseDisposesTheAd.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Only a String first argument is kept, so a call with no arguments, or whose first
            // argument is not a String, is recorded by name alone. An onAdFailed with an empty
            // message is recorded as "onAdFailed " with a trailing space, as the timeout test
            // expects.
            heard.add(method.getName() + (args != null && args[0] instanceof String ? " " + args[0] : ""));
            return null;
        });
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        server = new AdConfigServer();
        // Points the SDK's config requests at the local server; tearDown clears the property again
        // once the server is stopped.
        System.setProperty(AdType.CONFIG_URL_SETTING, server.url());
        // The manager flags, counters, bidding offsets, stats events and TTAdSdk fills live beyond
        // one test, so each is reset here. The source init test relies on started and initialized
        // being false, and the price tests rely on zero offsets.
        AdManager.getInstance().started.set(false);
        AdManager.getInstance().initialized.set(false);
        AdCounters.tryTimes.set(0);
        BiddingConfig.getInstance().winPriceOffset = BigDecimal.ZERO;
        BiddingConfig.getInstance().lossPriceOffset = BigDecimal.ZERO;
        StatsSender.getInstance().events.clear();
        TTAdSdk.getAdManager().fills.clear();
        // Only the ready source is marked initialised. Loaders built on cold therefore take the
        // source's own load path in startLoadGoesThroughTheManagerOnlyWhenTheSourceIsReady.
        ready.initSucceed();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(AdType.CONFIG_URL_SETTING);
    }

    /**
     * Every item waits 1000 ms at best (bestWaiting), which is why the timeout test sees the
     * loader still loading at 999 ms and failed at 1000 ms. ecpm is the loader's starting price.
     */
    private static PositionConfigBean.PositionConfigItem item(int adType, String codeId, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adType = adType;
        item.codeId = codeId;
        item.ecpm = ecpm;
        item.bestWaiting = 1000;
        return item;
    }

    /**
     * A type-1 loader on the given source, with a tracker for position "pos"; tests change its
     * price later through setEcpm.
     */
    private MeteorType1Loader loader(AdSourceConfig source, double ecpm) {
        return new MeteorType1Loader(app, source, item(1, "code", ecpm), listener, new AdTracker("pos"), "pos");
    }

    /** A bidder whose SDK load never ends. */
    private MeteorType1Loader pendingBidder(BiddingLoaderGroup group, double price) {
        // The empty onAdRequest keeps the SDK request from being made. The bidder stays loading
        // until a test sets its state, calls handleLoadError or lets the timeout fire.
        MeteorType1Loader bidder = new MeteorType1Loader(app, cold, item(1, "code", 0), listener, null, "pos") {
            @Override
            public void onAdRequest() {
            }
        };
        // The group is set before startBidding, after which the tests find the bidder in the
        // group's bidders or realTimeBidders list.
        bidder.loaderGroup = group;
        bidder.startBidding("buyer", price, null, null);
        return bidder;
    }

    /**
     * Reads the AdRequest the loader last filled in, through its created ad's track info. It is
     * null when nothing was told, as for a loader that got no answer.
     */
    private static AdRequest notified(MeteorType1Loader loader) {
        return ((AdLoader2<?, ?>) loader.createRequest()).trackInfo.adRequest;
    }

    @Test
    public void meteorSourceStartsTheSdkOnceAndAnswersEachInit() {
        meteorSource source = new meteorSource();
        // A fresh source has version code 30600, the same number that the config server is offered
        // under when a source loads on its own.
        assertEquals("", source.getSourceType());
        assertEquals(30600, source.getVersionCode());
        assertEquals("", source.getVersionName());
        // With the held context cleared, the first init stores the app context again, starts the
        // manager and wires the cache to it.
        AppContextHolder.context = null;
        List<String> answers = new ArrayList<>();
        AppConfig config = new AppConfig();
        source.init(app, config, (success, message) -> answers.add("first " + success));
        assertTrue(AdManager.getInstance().started.get() && AdManager.getInstance().initialized.get());
        assertSame(app, AppContextHolder.getContext());
        assertSame(AdManager.getInstance(), AdCache.getInstance().sdk);
        assertTrue(source.isReady());

        // A second source inits while the manager is already started. The context is left null,
        // yet its callback still answers true and the source counts as ready.
        AppContextHolder.context = null;
        meteorSource again = new meteorSource();
        again.init(app, config, (success, message) -> answers.add("again " + success));
        assertNull(AppContextHolder.getContext());
        assertTrue(again.isReady());
        assertEquals(Arrays.asList("first true", "again true"), answers);
    }

    @Test
    public void generatorGivesNoLoaderWhileTheSourceNameIsHidden() {
        meteorAdLoaderGenerator generator = new meteorAdLoaderGenerator();
        // Every listed ad type gives null from the generator, even on the initialised source.
        for (int adType : new int[]{1, 3, 4, 5, 6, 8, 2}) {
            assertNull(generator.createLoader(app, ready, item(adType, "code", 1), listener, null, "pos"));
        }
    }

    @Test
    public void biddingRoundSettlesTheWinnerAndTheLoser() throws Exception {
        // Both bidders are on cold, so each loads the config offered under 30600 from the server.
        server.offer("30600", json(json("https://example.invalid/landing")));
        BiddingLoaderGroup group = new BiddingLoaderGroup();
        MeteorType1Loader high = loader(cold, 0);
        MeteorType1Loader low = new MeteorType5Loader(app, cold, item(5, "code5", 0), listener, null, "pos");
        high.loaderGroup = group;
        low.loaderGroup = group;
        high.startBidding("buyer", 5.0, "tag", "url");
        low.startBidding("other", 3.0, null, null);
        // startBidding copies buyer, price and report fields onto the loader. Its ecpm becomes the
        // bid 5.0, bidState is 2 and inBidding is set.
        assertEquals(Arrays.asList("buyer", 5.0, "tag", "url", 5.0, 2, true),
                Arrays.asList(high.unitId, high.bidPrice, high.reportTag, high.reportUrl, high.getEcpm(),
                        high.bidState, high.inBidding));
        assertEquals(Arrays.asList(high, low), group.bidders);

        // Both timers are started, and await polls until the group has decided the round.
        high.startTimeoutTimer();
        low.startTimeoutTimer();
        await(() -> group.decided);
        assertEquals(Arrays.asList("onAdLoaded", "onAdLoaded"), heard);
        assertTrue(low.createRequest() instanceof RewardVideoAd);
        // the winner pays under its own price, capped at the runner-up's; the loser learns the winner's price
        assertEquals(Arrays.asList(4, 8, low, 300), Arrays.asList(high.bidState, high.competitorBidState,
                high.higherLoader, high.adjustedPrice));
        assertEquals(Arrays.asList(8, 4, high, 500), Arrays.asList(low.bidState, low.competitorBidState,
                low.lowerLoader, low.price));
        // only the winner set where to report to
        assertEquals(1, StatsSender.getInstance().events.size());
        // The single stats event carries the winner's adjusted 300; the loser began with a null
        // report tag and URL.
        assertEquals(300, StatsSender.getInstance().events.get(0).getInt(""));
    }

    @Test
    public void bidPricesFollowTheOffsetsAndNeverGoBelowZero() {
        // bidder is worth 5.0 and other 2.0, with both offsets zero from setUp.
        MeteorType1Loader bidder = loader(cold, 5.0);
        MeteorType1Loader other = loader(cold, 2.0);
        bidder.higherLoader = new MeteorType1Loader(app, cold, item(1, "c", 10.0), listener, null, "pos");
        // Against a higher loader worth 10.0, the price lands just under the bidder's own 500, so
        // the test accepts anything from 495 to 499.
        int price = bidder.calculateBidPrice();
        assertTrue(String.valueOf(price), price >= 495 && price <= 499);
        // With a win offset of 0.5 and other (2.0) as the higher loader, the price becomes 250.
        BiddingConfig.getInstance().winPriceOffset = new BigDecimal("0.5");
        bidder.higherLoader = other;
        assertEquals(250, bidder.calculateBidPrice());
        bidder.higherLoader = null;
        // With no higher loader and a zero ecpm the price is 0, the lower bound the test name
        // names.
        bidder.setEcpm(0);
        assertEquals(0, bidder.calculateBidPrice());

        BiddingConfig.getInstance().lossPriceOffset = new BigDecimal("0.5");
        // biddingStarted is set as a round would leave it. Losing to 3.7 under a 0.5 loss offset
        // then sets price to 400.
        bidder.biddingStarted = true;
        other.setEcpm(3.7);
        bidder.handleBidLoss(other);
        assertEquals(400, bidder.price);
        // no report url, no report
        assertTrue(StatsSender.getInstance().events.isEmpty());
    }

    @Test
    public void realTimeRoundIsSettledOnceNoPendingBidCanWin() {
        BiddingLoaderGroup group = new BiddingLoaderGroup();
        group.realTimeMode = true;
        MeteorType1Loader high = pendingBidder(group, 5.0);
        MeteorType1Loader low = pendingBidder(group, 3.0);
        assertEquals(Arrays.asList(high, low), group.realTimeBidders);
        // In real-time mode, low (3.0) loading first decides nothing, because high (5.0) is still
        // pending and could outbid it. Once high fails, low wins with bidState 4 and has no
        // higherLoader.
        low.setLoadState(AdLoader.LOAD_STATE_LOADED);
        assertFalse(group.decided);
        high.handleLoadError();
        assertTrue(group.decided);
        assertEquals(4, low.bidState);
        assertNull(low.higherLoader);

        // without prices every bid is 0: the first loaded wins at once
        BiddingLoaderGroup ignoring = new BiddingLoaderGroup();
        ignoring.realTimeMode = true;
        ignoring.ignoreEcpm = true;
        // first bid 5.0, yet with ignoreEcpm its ecpm reads 0.0. When second loads it wins (4) at
        // once, while first, still pending, stays at 2.
        MeteorType1Loader first = pendingBidder(ignoring, 5.0);
        MeteorType1Loader second = pendingBidder(ignoring, 3.0);
        assertEquals(0.0, first.getEcpm(), 0);
        second.setLoadState(AdLoader.LOAD_STATE_LOADED);
        assertEquals(4, second.bidState);
        assertEquals(2, first.bidState);

        // a standard round waits for every bidder
        BiddingLoaderGroup standard = new BiddingLoaderGroup();
        MeteorType1Loader waited = pendingBidder(standard, 1.0);
        MeteorType1Loader best = pendingBidder(standard, 5.0);
        // best (5.0) loads while waited (1.0) is pending. The standard round stays open even
        // though the lower bid cannot win, then settles on waited's load with best as winner (4)
        // and waited as loser (8).
        best.setLoadState(AdLoader.LOAD_STATE_LOADED);
        assertFalse(standard.decided);
        waited.setLoadState(AdLoader.LOAD_STATE_LOADED);
        assertEquals(Arrays.asList(4, 8), Arrays.asList(best.bidState, waited.bidState));
    }

    @Test
    public void bidStillLoadingFailsAfterTheBestWaiting() {
        BiddingLoaderGroup group = new BiddingLoaderGroup();
        MeteorType1Loader bidder = pendingBidder(group, 2.0);
        // Idling the main looper 999 ms leaves the bidder loading. One more millisecond reaches
        // the 1000 ms bestWaiting, fails it and tells the listener onAdFailed with an empty
        // message.
        bidder.startTimeoutTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(AdLoader.LOAD_STATE_LOADING, bidder.loadState);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(AdLoader.LOAD_STATE_FAILED, bidder.loadState);
        assertEquals(Collections.singletonList("onAdFailed "), heard);

        // an answer ends the wait
        MeteorType1Loader answered = pendingBidder(group, 2.0);
        answered.startTimeoutTimer();
        // After onDataParsed the timer no longer fails the loader: a full 1000 ms later it is
        // still loading.
        answered.onDataParsed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(AdLoader.LOAD_STATE_LOADING, answered.loadState);
    }

    @Test
    public void startLoadGoesThroughTheManagerOnlyWhenTheSourceIsReady() throws Exception {
        // On the ready source the load goes through the manager. It asks the server by code id
        // "code" and takes the answer's 7.5 as the ecpm.
        server.offer("code", json(7.5));
        MeteorType1Loader managed = loader(ready, 0);
        managed.startLoad();
        await(() -> managed.loadState == AdLoader.LOAD_STATE_LOADED);
        assertEquals("code", server.requests.get(0).getString(""));
        // One try is counted for the single managed load.
        assertEquals(1, AdCounters.tryTimes.get());
        assertEquals(7.5, managed.getEcpm(), 0);
        assertTrue(managed.dataReady);
        assertEquals(Collections.singletonList("onAdLoaded"), heard);

        // the source's own load: the SDK asks for its ad config
        server.offer("30600", json(json("https://example.invalid/landing")));
        // The cold source loads by itself; its request, the second the server saw, carries 30600
        // instead of the code id.
        MeteorType1Loader own = loader(cold, 0);
        own.startLoad();
        await(() -> own.loadState == AdLoader.LOAD_STATE_LOADED);
        assertEquals(30600, server.requests.get(1).getInt(""));

        // a failure comes back as the loader's failure, with its code
        heard.clear();
        // Offline, the ready source's load fails before any await, the listener hears onAdFailed
        // with "2000", and dataReady stays false.
        offline();
        MeteorType1Loader failing = loader(ready, 0);
        failing.startLoad();
        assertEquals(AdLoader.LOAD_STATE_FAILED, failing.loadState);
        assertFalse(failing.dataReady);
        assertEquals(Collections.singletonList("onAdFailed 2000"), heard);
    }

    @Test
    public void managerAnswerWithoutAnAdFails() throws Exception {
        // Nothing is offered to the server here, so the manager's answer holds no ad and the load
        // fails with "2101".
        MeteorType1Loader managed = loader(ready, 0);
        managed.startLoad();
        await(() -> managed.loadState == AdLoader.LOAD_STATE_FAILED);
        assertEquals(Collections.singletonList("onAdFailed 2101"), heard);
    }

    @Test
    public void parseAdDataTakesOnlyAnAdWithPriceAndRequestId() throws Exception {
        MeteorType1Loader loader = loader(ready, 0);
        // An empty object and an answer holding an empty string are both refused, leaving
        // dataReady false.
        assertFalse(loader.parseAdData(new JSONObject()));
        assertFalse(loader.parseAdData(json(json(""))));
        assertFalse(loader.dataReady);

        // json(json(4.0)) places one value where the parser reads every field. So 4.0 becomes the
        // request id as text, the bid price and the ecpm, and loadState becomes 2.
        loader.sceneId = "scene";
        JSONObject answer = json(json(4.0));
        assertTrue(loader.parseAdData(answer));
        assertEquals(Arrays.asList("4.0", 4.0, 4.0, 2), Arrays.asList(loader.requestId, loader.bidPrice,
                loader.getEcpm(), loader.loadState));
        // The same value fills the notified request's ad id, backup and reuse ecpm and template
        // id, while sceneId is passed through.
        AdRequest request = notified(loader);
        assertEquals(Arrays.asList("4.0", "scene", 4.0, "4.0", "4.0"), Arrays.asList(request.adId, request.sceneId,
                request.backupEcpm, request.reuseEcpm, request.reuseTemplateId));

        // reportStatistics stores the inner answer object's JSON text as the report data.
        loader.reportStatistics();
        assertEquals(answer.getJSONObject("").toString(), loader.adStatistics.reportData);
    }

    @Test
    public void bidResultsArePricedAndToldToTheManager() throws Exception {
        // A parsed answer prices the loader at 4.0 and gives it a request to tell the manager.
        MeteorType1Loader loader = loader(ready, 0);
        loader.parseAdData(json(json(4.0)));
        loader.biddingStarted = true;
        // With tryTimes at 2 and no competitor, the win price is 1.0 and the request is marked
        // fromCache; priceRate is adjustedPrice in hundredths. At tryTimes 3 the same win keeps
        // the full 4.0.
        AdCounters.tryTimes.set(2);
        loader.handleBidWin(null);
        assertEquals(Arrays.asList(1.0, 1.0, 1.0, true), Arrays.asList(loader.finalPrice, loader.getEcpm(),
                notified(loader).finalPrice, notified(loader).fromCache));
        assertEquals(loader.adjustedPrice / 100.0, notified(loader).priceRate, 1e-9);
        AdCounters.tryTimes.set(3);
        loader.setEcpm(4.0);
        loader.handleBidWin(null);
        assertEquals(4.0, loader.finalPrice, 0);

        MeteorType1Loader other = loader(ready, 2.0);
        // Against a 2.0 competitor, a 4.0 loader reports final price 3.0 and loaderPrice 2.0. At
        // 2.5 it keeps 2.5, and once loadedFromCache is set a 4.0 win stays 4.0.
        loader.handleBidWin(other);
        assertEquals(Arrays.asList(3.0, 2.0), Arrays.asList(notified(loader).finalPrice, notified(loader).loaderPrice));
        loader.setEcpm(2.5);
        loader.handleBidWin(other);
        assertEquals(2.5, loader.finalPrice, 0);
        loader.loadedFromCache = true;
        loader.setEcpm(4.0);
        loader.handleBidWin(other);
        assertEquals(4.0, loader.finalPrice, 0);

        other.setEcpm(6.3);
        // Losing to 6.3 gives price 600 and priceRate 6.0, while loaderPrice keeps the exact 6.3
        // and fromCache turns false.
        loader.handleBidLoss(other);
        assertEquals(Arrays.asList(600, 6.0, false, 6.3), Arrays.asList(loader.price, notified(loader).priceRate,
                notified(loader).fromCache, notified(loader).loaderPrice));

        // a loader that had no answer tells nothing
        MeteorType1Loader unanswered = loader(ready, 0);
        unanswered.biddingStarted = true;
        // A win on a loader that parsed nothing leaves its created ad without a request.
        unanswered.handleBidWin(null);
        assertNull(notified(unanswered));
    }

    @Test
    public void releaseDisposesTheAd() throws Exception {
        MeteorType1Loader loader = loader(ready, 0);
        // The answer nested one level deeper holds a video URL on the local server, which makes
        // createRequest give a NativeAdImpl with a video view.
        assertTrue(loader.parseAdData(json(json(json(server.url() + "video.mp4")))));
        NativeAdImpl ad = (NativeAdImpl) loader.createRequest();
        ad.videoView.setInteractionListener(listener(AdCallback.class));
        // Releasing the loader closes the video view. Its proxy listener records onAdClosed after
        // the onAdLoaded that parseAdData sent.
        loader.release();
        assertEquals(Arrays.asList("onAdLoaded", "onAdClosed"), heard);
    }

    @Test
    public void fullScreenVideoAdapterLoadsShowsAndReportsThroughPangle() throws Throwable {
        FullScreenVideoAdapter adapter = new FullScreenVideoAdapter(app, cold, item(5, "slot", 0), listener,
                new AdTracker("pos"), "request");
        // No fill is registered for "slot" yet, so the load fails with "1no fill" and the
        // adapter's state turns failed.
        adapter.loadAd();
        assertEquals(Collections.singletonList("onAdFailed 1no fill"), heard);
        assertEquals(AdLoader.LOAD_STATE_FAILED, adapter.loadState);

        heard.clear();
        // With a fill priced 9, the load succeeds and buildResponse returns the ad's map as JSON.
        TTAdSdk.getAdManager().fills.put("slot", new TTFullScreenVideoAd(Collections.singletonMap("price", 9)));
        adapter.loadAd();
        assertEquals("{\"price\":9}", adapter.buildResponse().toString());
        adapter.showAd(Robolectric.buildActivity(Activity.class).setup().get());
        // The adapter installs its own interaction listener on the SDK ad, and driving it as a
        // user would yields the events below in order. The close also sends one stats event for
        // "pos" and counts one completed video in the reward helper's preferences.
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener user = adapter.fullScreenVideoAd.interactionListener;
        user.onAdVideoBarClick();
        user.onVideoComplete();
        user.onSkippedVideo();
        user.onAdClose();
        assertEquals(Arrays.asList("onAdLoaded", "onAdShowed", "onAdClicked", "onVideoFinish", "onSkippedVideo",
                "onRewardFinish", "onAdClosed"), heard);
        assertEquals("pos", StatsSender.getInstance().events.get(0).getString(""));
        assertEquals(1, RewardVideoHelper.getInstance(app).prefs.getInt("completed", 0));

        // Without bidAdm the slot carries none; once set, the slot takes the code id and that
        // bidAdm.
        assertNull(adapter.buildAdSlot().getBidAdm());
        adapter.bidAdm = "adm";
        AdSlot slot = adapter.buildAdSlot();
        assertEquals(Arrays.asList("slot", "adm"), Arrays.asList(slot.getCodeId(), slot.getBidAdm()));

        // in a round, its loaded ad settles the round at once
        TTAdSdk.getAdManager().fills.put("slot", new TTFullScreenVideoAd(null));
        BiddingLoaderGroup group = new BiddingLoaderGroup();
        FullScreenVideoAdapter bidder = new FullScreenVideoAdapter(app, cold, item(5, "slot", 0), listener, null, "pos");
        bidder.loaderGroup = group;
        // The adapter joins the group through addBidder, not startBidding, and its successful load
        // alone decides the round.
        group.addBidder(bidder);
        bidder.loadAd();
        assertTrue(bidder.isAvailable());
        assertTrue(group.decided);
    }

    @Test
    public void loadTaskRunsTheRequesterAndAFailureLoadsTheNext() {
        // Only "second" has a fill, so the chain fails on first, loads second, and does not reach
        // third.
        TTAdSdk.getAdManager().fills.put("second", new TTFullScreenVideoAd(null));
        List<AdLoader> loaders = new ArrayList<>();
        for (String codeId : new String[]{"first", "second", "third"}) {
            loaders.add(new FullScreenVideoAdapter(app, cold, item(5, codeId, 0), listener, null, "pos"));
        }
        AdLoadController controller = new AdLoadController(loaders);
        AdRequester requester = new AdRequester();
        // The task runs the first waiting loader on the spot and binds its request callback to the
        // controller. Its failure is heard at once, while the next load happens only when the main
        // looper is idled.
        new AdLoadTask(controller, requester, controller.waiting.poll()).run();
        assertSame(controller, loaders.get(0).requestCallback.controller);
        assertEquals(Collections.singletonList("onAdFailed 1no fill"), heard);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("onAdFailed 1no fill", "onAdLoaded"), heard);
        // third is still queued in waiting after second loaded.
        assertEquals(Collections.singletonList(loaders.get(2)), new ArrayList<>(controller.waiting));
    }
}
