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

    /** Set by the mediation's loaders: the ad type and who bids, the bid's prices and the reused answer's fields. */
    public int adType;
    public String productId;
    public String sceneId;
    public String entranceId;
    public String adPlatform;
    public double bidPrice;
    public double finalPrice;
    public boolean fromCache;
    public double loaderPrice;
    public double priceRate;
    public String loadSessionId;
    public double backupEcpm;
    public String reuseUnitId;
    public String reuseAppId;
    public String reusePositionId;
    public String reuseEcpm;
    public String reuseExtra;
    public String reuseOption;
    public String reuseConfig;
    public String reuseTemplateId;
    public long reuseRenderFlag;

    /** A request set up field by field; the mediation's code id is the SDK's ad id, its source type the ad source. */
    public static class Builder extends AdRequest {
        public Builder setAdType(int adType) {
            this.adType = adType;
            return this;
        }

        public Builder setSourceType(String sourceType) {
            this.adSource = sourceType;
            return this;
        }

        public Builder setCodeId(String codeId) {
            this.adId = codeId;
            return this;
        }

        public Builder setReuseEcpm(String reuseEcpm) {
            this.reuseEcpm = reuseEcpm;
            return this;
        }

        public Builder setReuseOption(String reuseOption) {
            this.reuseOption = reuseOption;
            return this;
        }

        /** The request as set up: a builder is the request it builds, used once. */
        public AdRequest build() {
            return this;
        }
    }
}
