package com.cyridor.yun.major.adcore.ad.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

import unnamed.AdEventListener;
import unnamed.AdRequestCallback;
import unnamed.AdSourceConfig;
import unnamed.AdTracker;
import unnamed.BiddingLoaderGroup;
import unnamed.StatisticsAdBean;
import unnamed.ToastUtil;

/**
 * The mediation core's loader of one source's ad for a position: its price, its part in a bidding round, its load
 * state and its statistics.
 */
public abstract class AdLoader {
    public static final int LOAD_STATE_LOADING = 1;
    public static final int LOAD_STATE_LOADED = 2;
    public static final int LOAD_STATE_FAILED = 3;

    public final Context context;
    public final AdSourceConfig adSource;
    public final PositionConfigBean.PositionConfigItem positionConfig;
    public final AdEventListener adListener;
    public final AdTracker tracker;
    public final String positionId;
    public String codeId;
    public String sceneId;
    public String entranceId;
    public String productId;
    public String loadSessionId;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Milliseconds that a bid is waited for. */
    public long bestWaiting;
    public BiddingLoaderGroup loaderGroup;
    /** Told when this loader fails, so that its controller goes on. */
    public AdRequestCallback requestCallback;
    public boolean biddingStarted;
    public boolean inBidding;
    public boolean loadedFromCache;
    public final StatisticsAdBean adStatistics = new StatisticsAdBean();
    public double ecpm;
    /** The price this loader took into its bidding round. */
    public Double biddingEcpm;
    public int bidState;
    public int competitorBidState;
    public int loadState;

    public AdLoader(Context context, AdSourceConfig adSource, PositionConfigBean.PositionConfigItem positionConfig,
                    AdEventListener adListener, AdTracker tracker, String positionId) {
        this.context = context;
        this.adSource = adSource;
        this.positionConfig = positionConfig;
        this.adListener = adListener;
        this.tracker = tracker;
        this.positionId = positionId;
        if (positionConfig != null) {
            codeId = positionConfig.codeId;
            ecpm = positionConfig.ecpm;
            bestWaiting = positionConfig.bestWaiting;
        }
    }

    public abstract void startLoad();

    public StatisticsAdBean getStatisticsAdBean() {
        return adStatistics;
    }

    public AdSourceConfig getSource() {
        return adSource;
    }

    public int getAdType() {
        return positionConfig != null ? positionConfig.getAdType() : -1;
    }

    public String getAdPlatform() {
        return adSource != null ? adSource.getSourceType() : null;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public double getBiddingEcpm() {
        return biddingEcpm != null ? biddingEcpm : ecpm;
    }

    /** Whether the source's SDK is initialised, so that it loads through its own manager. */
    public boolean isManagerEnabled() {
        return adSource != null && adSource.isReady();
    }

    public boolean isBiddingType() {
        return false;
    }

    public boolean isPriceAdjustable() {
        return false;
    }

    public boolean isBiddingEnabled() {
        return isBiddingType() && biddingStarted;
    }

    public boolean isAvailable() {
        return loadState == LOAD_STATE_LOADED;
    }

    public void setBidState(int bidState) {
        this.bidState = bidState;
    }

    public void setCompetitorBidState(int competitorBidState) {
        this.competitorBidState = competitorBidState;
    }

    /** Joining a round keeps the price bid with; a round's end leaves it. */
    public void setInBidding(boolean inBidding) {
        this.inBidding = inBidding;
        if (inBidding) {
            biddingEcpm = ecpm;
        }
    }

    /** A loaded or failed loader tells its round; one that has just failed also tells its controller. */
    public void setLoadState(int loadState) {
        boolean failedNow = loadState == LOAD_STATE_FAILED && this.loadState != LOAD_STATE_FAILED;
        this.loadState = loadState;
        if (failedNow && requestCallback != null) {
            requestCallback.onLoadFailed();
        }
        if ((loadState == LOAD_STATE_LOADED || loadState == LOAD_STATE_FAILED) && loaderGroup != null) {
            loaderGroup.onBidderFinished();
        }
    }

    public void prepareLoad() {
        setLoadState(LOAD_STATE_LOADING);
    }

    /** An answer came: its bid no longer times out. */
    public void onDataParsed() {
        handler.removeCallbacksAndMessages(null);
    }

    /** Takes the data answered for this loader; the source's loaders check it first. */
    public boolean parseAdData(JSONObject json) {
        onJsonResponse(json);
        return true;
    }

    /** The source's handling of data it has accepted. */
    public void onJsonResponse(JSONObject json) {
    }

    /** The source's own fields, filled into the statistics before they are reported. */
    public void reportStatistics() {
    }

    public void handleBidWin(AdLoader competitor) {
        setInBidding(false);
    }

    public void handleBidLoss(AdLoader winner) {
        setInBidding(false);
    }

    public void handleLoadError() {
        setLoadState(LOAD_STATE_FAILED);
    }

    public void reportLoadFailure(String message) {
        if (adListener != null) {
            adListener.onAdFailed(message);
        }
    }

    public void showMessage(String message) {
        ToastUtil.showToast(context, message);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
