/*
 * Runs one ad source's part in a price auction, with the bid price taken from a JSON response.
 * startLoad either asks the shared ad manager to load, passing this loader's IDs, or falls back to
 * onAdRequest. A successful load reaches parseAdData, which stores the request ID and server
 * price, marks the loader loaded and lets the subclass accept the data through checkParsedData.
 * After the auction, onBidWon or onBidLost sets the settlement fields and sends the manager a
 * snapshot from buildRequestBuilder. The snapshot reads the fields at call time, so they must be
 * set before it is built.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * @description: 抽象广告请求
 */
public abstract class AbstractAdRequest extends AdAuctionLoader {

    /**
     * A value of -1 means no server price has been parsed yet; parseAdData reads it from the price
     * object and keeps -1 when the key is absent.
     */
    public double serverBidPrice = -1;
    /**
     * Set to the server price on parse, then replaced in onBidWon by the settled price.
     */
    public double finalPrice = -1;
    /**
     * Gates both bid callbacks. It becomes true only after both response objects and a non-empty
     * request ID were found, and onFail clears it.
     */
    public boolean dataReady = false;
    /**
     * Bidding eCPM of the competing loader, recorded by onBidWon or onBidLost.
     */
    public double loaderPrice = -1;

    /**
     * Set to true after a win and false after a loss, and carried into every request snapshot.
     */
    public boolean fromCache = false;

    /**
     * Source type of the competing loader, filled in only when a distinct winner or lower loader
     * exists.
     */
    public String sourceType;

    /**
     * Starts as a fresh UUID per instance; parseAdData may replace it with the ID from the
     * response.
     */
    public String requestId = AdUtils.generateUuid();

    /**
     * Stays -1 until a bid result divides a price by 100 to eight decimals.
     */
    public double priceRate = -1;


    public AbstractAdRequest(Context context,
                             AdSourceConfig sourceConfig,
                             PositionConfigBean.PositionConfigItem position,
                             AdEventListener listener,
                             AdTracker adTracker,
                             String positionId) {
        super(context, sourceConfig, position, listener, adTracker, positionId);

        // Puts the ID on the statistics bean from construction, so events before any response
        // still carry it.
        getStatisticsAdBean().setRequestId(requestId);

    }

    @Override
    public void startLoad() {
        if (isManagerEnabled()) {
            AdManager manager = AdUtils.getAdManager();
            AdParams.Builder builder = new AdParams.Builder();
            builder.requestId = requestId;
            builder.setPositionId(positionId);
            builder.sceneId = sceneId;
            builder.entranceId = entranceId;
            builder.productId = productId;
            builder.codeId = codeId;
            builder.loadSessionId = loadSessionId;
            // The constructor arguments are positional and must stay in this order to match the
            // builder fields copied above.
            AdParams params = new AdParams(builder.requestId, builder.positionId, builder.sceneId,
                    builder.entranceId, builder.productId, builder.codeId, builder.loadSessionId);

            ((AdManagerImpl) manager)
                    .load(context, params, new AdLoadCallback() {
                        @Override
                        public void onLoaded(Object response) {
                            // A response that cannot be parsed goes to onFail with code 2101, so
                            // dataReady is reset and the error task is posted. A response that is
                            // not a JSONObject fails the cast.
                            if (!parseAdData((JSONObject) response)) {
                                onFail(2101, Keys.decode(""));
                            }
                        }

                        @Override
                        public void onFail(int errorCode, String message) {
                            dataReady = false;
                            // The error is delivered on the UI thread whatever thread the manager
                            // calls back on.
                            ThreadUtils.runOnUiThread(new AdLoadErrorTask(AbstractAdRequest.this, String.valueOf(errorCode), message));
                        }
                    });

        } else {
            // Without the manager, the loader's own request path handles loading.
            onAdRequest();
        }
    }

    @Override
    public boolean parseAdData(JSONObject json) {
        JSONObject adJsonObject = json.optJSONObject(Keys.decode(""));
        JSONObject priceJsonObject = json.optJSONObject(Keys.decode(""));
        // Both objects are required; if either is missing, the method returns false before any
        // field changes.
        if (adJsonObject == null || priceJsonObject == null) {
            return false;
        }

        // When the key is absent the current ID is kept, but an empty value stored in the response
        // is rejected below.
        requestId = adJsonObject.optString(Keys.decode(""), requestId);
        if (TextUtils.isEmpty(requestId)) {
            return false;
        }

        getStatisticsAdBean().setRequestId(requestId);

        serverBidPrice = priceJsonObject.optDouble(Keys.decode(""), -1);

        // These fields are set before checkParsedData runs, so they keep their new values even if
        // that check returns false.
        dataReady = true;

        unitId = requestId;
        bidPrice = serverBidPrice;

        reportTag = Keys.decode("");
        reportUrl = Keys.decode("");

        // The server price becomes the auction eCPM; for example, a price of 12.5 gives an eCPM of
        // 12.5.
        setEcpm(bidPrice);

        finalPrice = serverBidPrice;

        onDataParsed();

        adStatistics.setResponseTime(SystemClock.uptimeMillis());

        setLoadState(LOAD_STATE_LOADED);

        // The builder snapshots the fields just set, and the reuse fields below are added from the
        // ad object.
        AdRequest.Builder adRequestBuilder = buildRequestBuilder();

        // Each string field below falls back to the request ID when its key is missing.
        adRequestBuilder.setCodeId(adJsonObject.optString(Keys.decode(""), requestId));

        adRequestBuilder.backupEcpm = adJsonObject.optDouble(Keys.decode(""), -1);

        adRequestBuilder.reuseUnitId = adJsonObject.optString(Keys.decode(""), requestId);

        adRequestBuilder.reuseAppId = adJsonObject.optString(Keys.decode(""), requestId);

        adRequestBuilder.reusePositionId = adJsonObject.optString(Keys.decode(""), requestId);

        adRequestBuilder.setReuseEcpm(adJsonObject.optString(Keys.decode(""), requestId));

        adRequestBuilder.reuseExtra = adJsonObject.optString(Keys.decode(""), requestId);

        adRequestBuilder.setReuseOption(adJsonObject.optString(Keys.decode(""), requestId));

        adRequestBuilder.reuseConfig = adJsonObject.optString(Keys.decode(""), requestId);

        adRequestBuilder.reuseTemplateId = adJsonObject.optString(Keys.decode(""), requestId);

        // The render flag falls back to 0 instead of the request ID.
        adRequestBuilder.reuseRenderFlag = adJsonObject.optLong(Keys.decode(""), 0);

        // The superclass parse runs only when the subclass accepts the built request.
        if (checkParsedData(json, adRequestBuilder.build())) {
            super.parseAdData(json);
            return true;
        }

        return false;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }


    @Override
    public void onJsonResponse(JSONObject json) {
        ((AdManagerImpl) AdUtils.getAdManager()).handleResponse(createRequest());
    }

    public abstract JSONObject getResponseJson();

    public abstract AdObject<?> createRequest();

    public abstract boolean checkParsedData(JSONObject json, AdRequest adRequest);

    public AdRequest getAdParams() {
        return buildRequestBuilder().build();
    }

    @Override
    public void reportStatistics() {
        // Missing keys give empty strings, since optString returns an empty string by default; a
        // null response leaves the statistics unchanged.
        JSONObject json = getResponseJson();
        if (json != null) {
            adStatistics.setReportCode(json.optString(Keys.decode("")));
            adStatistics.setReportMessage(json.optString(Keys.decode("")));
            adStatistics.setReportType(json.optString(Keys.decode("")));
            adStatistics.setReportExtra(json.optString(Keys.decode("")));
            adStatistics.setReportData(json.optString(Keys.decode("")));
        }
    }

    @Override
    public void onBidWon() {

        // Nothing is reported unless the manager path is active and a response was parsed.
        if (!isManagerEnabled()) {
            return;
        }

        if (!dataReady) {
            return;
        }

        Keys.decode("");
        // 竞胜价格
        double finalPrice = getEcpm();

        AdLoader winnerLoader = higherLoader; // 竞胜loader

        // A null winner or this loader itself counts as its own win, priced from its own eCPM.
        if (winnerLoader == null || winnerLoader.equals(this)) {
            if (!loadedFromCache) {
                AtomicInteger currTryTimes = AdCounters.tryTimes;
                // A null counter counts as not reached; only a value of exactly 2 sets the price
                // to 1.0.
                final boolean isMaxDefaultTimes = currTryTimes != null && currTryTimes.get() == 2;
                if (isMaxDefaultTimes) {
                    // 计数达到2次时价格取1
                    Keys.decode("");
                    finalPrice = 1.0;
                } else {
                    Keys.decode("");
                }
            } else {
                Keys.decode("");
            }
        } else {
            // Another loader won, so its source type and bidding eCPM are recorded for the
            // snapshot.
            sourceType = winnerLoader.getSource().getSourceType();
            loaderPrice = winnerLoader.getBiddingEcpm();
            Keys.decode("");
            winnerLoader.getBiddingEcpm();
            Keys.decode("");
            Keys.decode("");
            Keys.decode("");
            Keys.decode("");
            if (!loadedFromCache) {
                // 取竞胜loader价格+1与当前价格中的较小值
                finalPrice = Math.min(BigDecimal.valueOf(winnerLoader.getEcpm()).add(BigDecimal.valueOf(1.0)).doubleValue(), finalPrice);
                Keys.decode("");
            } else {
                Keys.decode("");
            }

        }

        adStatistics.setFinalEcpm(finalPrice);

        Keys.decode("");

        getEcpm();

        Keys.decode("");

        // fromCache, finalPrice and the eCPM are set before the snapshot below is built, so the
        // manager sees the settled values.
        fromCache = true;

        this.finalPrice = finalPrice;

        setEcpm(finalPrice);

        // For example, an adjustedPrice of 1234 gives 12.34, rounded half up at eight decimals.
        priceRate = BigDecimal.valueOf(adjustedPrice).divide(BigDecimal.valueOf(100.0), 8, RoundingMode.HALF_UP).doubleValue();

        AdManager manager = AdUtils.getAdManager();
        AdObject<?> request = createRequest();
        AdRequest params = getAdParams();
        ((AdManagerImpl) manager).notifyBidResult(request, params);
    }

    @Override
    public void onBidLost() {

        if (!isManagerEnabled()) {
            return;
        }

        if (!dataReady) {
            return;
        }

        // For example, a price of 850 gives a rate of 8.5.
        priceRate = BigDecimal.valueOf(price).divide(BigDecimal.valueOf(100.0), 8, RoundingMode.HALF_UP).doubleValue();

        // The opponent is recorded only when a distinct lower loader exists; otherwise sourceType
        // and loaderPrice keep their earlier values.
        if (lowerLoader != null && !lowerLoader.equals(this)) {
            sourceType = lowerLoader.getSource().getSourceType();
            BigDecimal.valueOf(lowerLoader.getBiddingEcpm()).multiply(BigDecimal.valueOf(100.0)).intValue();
            loaderPrice = lowerLoader.getBiddingEcpm();
        }

        fromCache = false;

        AdManager manager = AdUtils.getAdManager();
        AdObject<?> request = createRequest();
        AdRequest params = getAdParams();
        ((AdManagerImpl) manager).notifyBidResult(request, params);
    }

    @Override
    public void release() {
        AdObject<?> request = createRequest();
        // Only objects that support disposal are destroyed; other objects are left as they are.
        if (request instanceof DisposableAdObject) {
            ((DisposableAdObject) request).destroy();
        }
    }

    /**
     * 构建请求参数
     */
    public final AdRequest.Builder buildRequestBuilder() {

        // Copies the current field values, including the -1 placeholders when no price has been
        // set, so the result depends on when it is called.
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.requestId = requestId;
        builder.positionId = positionId;
        builder.productId = productId;
        builder.sessionId = getStatisticsAdBean().sessionId;
        builder.sceneId = sceneId;
        builder.entranceId = entranceId;
        builder.setAdType(getAdType());
        builder.adPlatform = getAdPlatform();
        builder.bidPrice = serverBidPrice;
        builder.finalPrice = finalPrice;
        builder.fromCache = fromCache;
        builder.setSourceType(sourceType);
        builder.loaderPrice = loaderPrice;
        builder.priceRate = priceRate;
        builder.setCodeId(codeId);
        builder.loadSessionId = loadSessionId;
        return builder;
    }


}
