/*
 * Carries one ad's request and config, plus counters of how it was loaded, rendered, shown,
 * clicked and played, and derives tracking fields from them. Each getter reads through adRequest
 * or adConfig and falls back to null or zero when that object is unset, so it can be called before
 * either one is assigned.
 */
package unnamed;

/** What the tracking events of one ad are filled from: its request, its config and how it was shown. */
public class TrackInfo {
    public AdRequest adRequest;
    public AdInfoHolder adConfig;
    public long loadTime;
    public long renderTime;
    public long exposeTime;
    public int renderType;
    public int clickType;
    public int showCount;
    public int clickCount;
    public int sourceType;
    public long durationMillis;
    public long positionMillis;
    public int playCount;

    public void setRequest(AdRequest request) {
        this.adRequest = request;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public AdInfoHolder getAdConfig() {
        return adConfig;
    }

    public String getPositionId() {
        return adRequest != null ? adRequest.getPositionId() : null;
    }

    public String getAdId() {
        return adRequest != null ? adRequest.getAdId() : null;
    }

    public String getRequestId() {
        return adRequest != null ? adRequest.requestId : null;
    }

    /** The key the tracking sets of MeteorTrack hold the ad under: its position. */
    public String getTrackKey() {
        return getPositionId();
    }

    /**
     * Joins the position id and the ad id around the text LogUtil.decode returns. With no request,
     * both ids are null, and string concatenation writes each one as the word null instead of
     * failing.
     */
    public String getRequestKey() {
        return getPositionId() + LogUtil.decode("") + getAdId();
    }

    public String getSessionId() {
        return adRequest != null ? adRequest.sessionId : null;
    }

    public double getEcpm() {
        return adRequest != null ? adRequest.ecpm : 0;
    }

    public double getPrice() {
        return adConfig != null ? adConfig.price : 0;
    }

    public double getScore() {
        return adConfig != null ? adConfig.score : 0;
    }

    public String getBidId() {
        return adConfig != null ? adConfig.bidId : null;
    }

    public String getTraceId() {
        return adConfig != null ? adConfig.traceId : null;
    }

    public int getShowType() {
        return adConfig != null ? adConfig.showType : 0;
    }

    /**
     * Reports the stored play position as the time watched, not durationMillis.
     */
    public long getWatchedMillis() {
        return positionMillis;
    }
}
