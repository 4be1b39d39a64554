/*
 * Takes part in a bidding auction as an ad loader and reports the settled price once the auction
 * is decided. startBidding stores the bid details, sets the eCPM and registers this loader with a
 * BiddingLoaderGroup, which then calls handleBidWin or handleBidLoss with the competing loader.
 * Each outcome records the competitor, computes an integer price in hundredths of the eCPM unit,
 * calls the subclass hook and reports to BidReporter when a report field is non-empty.
 * startTimeoutTimer posts a BidTimeoutTask before the subclass issues its request.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Ad loader that takes part in a bidding auction and reports the resulting price on win or loss.
 */
public abstract class AdAuctionLoader extends AdLoader {
    /**
     * Competitor passed to handleBidWin; calculateBidPrice caps the win price against its eCPM.
     */
    public AdLoader higherLoader;
    /**
     * Competitor passed to handleBidLoss; its eCPM sets the loss price.
     */
    public AdLoader lowerLoader;
    public Double bidPrice;
    /**
     * Loss price in hundredths, set by handleBidLoss and reported when reportUrl is non-empty.
     */
    public int price;
    public String reportTag;
    /**
     * Win price in hundredths from calculateBidPrice, reported when reportTag is non-empty.
     */
    public int adjustedPrice;
    public String reportUrl;
    public String unitId;

    public AdAuctionLoader(Context context, AdSourceConfig adSourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdTracker adTracker, String unitId) {
        super(context, adSourceConfig, positionConfigItem, adEventListener, adTracker, unitId);
    }

    public abstract void onBidLost();

    public abstract void onBidWon();

    public abstract void onAdRequest();

    /**
     * Runs only when bidding is enabled and sets the bid state of this loader and its competitor,
     * the reverse of handleBidWin.
     */
    @Override
    public void handleBidLoss(AdLoader lowerLoader) {
        super.handleBidLoss(lowerLoader);
        if (isBiddingEnabled()) {
            setBidState(8);
            setCompetitorBidState(4);
            this.lowerLoader = lowerLoader;
            double lowerPrice = lowerLoader.getEcpm();
            BigDecimal lossPriceOffset = BiddingConfig.getInstance().getLossPriceOffset();
            // The sum is cut to a whole unit before scaling, so lowerPrice 5.37 with offset 0.5
            // gives 5.87, then 5, then 500.
            price = BigDecimal.valueOf(lowerPrice).add(lossPriceOffset).setScale(0, RoundingMode.DOWN).multiply(BigDecimal.valueOf(100)).intValue();
            StringDecoder.decode("");
            this.lowerLoader.getEcpm();
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            adSource.getSourceType();
            StringDecoder.decode("");
            StringDecoder.decode("");
            onBidLost();
            StringDecoder.decode("");
            adSource.getSourceType();
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (!BiddingConfig.getInstance().isMessageSuppressed()) {
                showMessage(StringDecoder.decode(""));
            }
            if (!TextUtils.isEmpty(reportUrl)) {
                BidReporter.reportBidResult(adStatistics, false, price);
            }
        }
    }

    public void startBidding(String buyerId, Double price, String requestTag, String reportUrl) {
        this.unitId = buyerId;
        this.bidPrice = price;
        this.reportTag = requestTag;
        this.reportUrl = reportUrl;
        // The eCPM is set before registration, and a group with ignoreEcpm resets it to zero
        // below.
        setEcpm(price);
        prepareLoad();
        adStatistics.setRequestTime(SystemClock.uptimeMillis());
        String msg = StringDecoder.decode("") + adSource.getSourceType()
                + StringDecoder.decode("") + positionId
                + StringDecoder.decode("") + price;
        setBidState(2);
        if (this.loaderGroup instanceof BiddingLoaderGroup) {
            BiddingLoaderGroup bidManager = (BiddingLoaderGroup) this.loaderGroup;
            if (bidManager.ignoreEcpm) {
                setEcpm(0D);
            }
            this.biddingStarted = true;
            setInBidding(true);
            // The group's realTimeMode decides which of its two bidder lists receives this loader.
            if (bidManager.realTimeMode) {
                bidManager.addRealTimeBidder(this);
            } else {
                bidManager.addBidder(this);
            }
        }
    }

    // Bids slightly under the own price, capped at the other loader's price plus the configured offset.
    public int calculateBidPrice() {
        // discount is a whole number from 1 to 5, so up to 0.05 comes off the own eCPM. Example:
        // eCPM 10.0 with discount 3 gives 9.97, and a higher loader at 9.5 with offset 0.2 gives
        // 9.7, so the result is 970. Math.max keeps negative results at 0.
        BigDecimal winPriceOffset = BiddingConfig.getInstance().getWinPriceOffset();
        double discount = Math.floor(Math.random() * 5.0 + 1.0);
        AdLoader firstLoader = this.higherLoader;
        double price = firstLoader != null ? firstLoader.getEcpm() : getEcpm();
        return Math.max(0, BigDecimal.valueOf(Math.min(getEcpm() - discount * 0.01, price + winPriceOffset.doubleValue())).multiply(BigDecimal.valueOf(100)).intValue());
    }

    public void startTimeoutTimer() {
        StringDecoder.decode("");
        adSource.getSourceType();
        StringDecoder.decode("");
        StringDecoder.decode("");
        prepareLoad();
        // The timeout is posted before onAdRequest, so it is already pending when the subclass
        // starts its request.
        handler.postDelayed(new BidTimeoutTask(this), bestWaiting);
        onAdRequest();
    }

    @Override
    public void handleBidWin(AdLoader firstLoader) {
        super.handleBidWin(firstLoader);
        if (isBiddingEnabled()) {
            setBidState(4);
            setCompetitorBidState(8);
            this.higherLoader = firstLoader;
            adjustedPrice = calculateBidPrice();
            StringDecoder.decode("");
            adSource.getSourceType();
            StringDecoder.decode("");
            StringDecoder.decode("");
            onBidWon();
            StringDecoder.decode("");
            adSource.getSourceType();
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (!TextUtils.isEmpty(reportTag)) {
                BidReporter.reportBidResult(adStatistics, true, adjustedPrice);
            }
        }
    }

    @Override
    public boolean isBiddingType() {
        return true;
    }

    @Override
    public boolean isPriceAdjustable() {
        return true;
    }
}
