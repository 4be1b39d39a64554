package unnamed;

/** What the app asks an ad for: where it shows and for whom. */
public class AdRequest {
    public String requestId;
    public String positionId;
    public String adId;
    public String appId;
    public String channel;
    public String userId;
    public String scene;
    public double ecpm;
    public String pageName;
    public String extra;
    public int priority;
    public String slotId;
    public String adCode;
    public String adSource;
    public boolean bidding;
    public String requestTag;
    public String sessionId;

    public String getPositionId() {
        return positionId;
    }

    public String getAdId() {
        return adId;
    }

    public String getUserId() {
        return userId;
    }

    public String getScene() {
        return scene;
    }

    public String getPageName() {
        return pageName;
    }

    public String getExtra() {
        return extra;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isBidding() {
        return bidding;
    }

    public String getRequestTag() {
        return requestTag;
    }
}
