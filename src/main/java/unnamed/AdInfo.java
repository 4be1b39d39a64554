package unnamed;

import org.json.JSONObject;

/** The ad itself: what it promotes and where a click leads. */
public class AdInfo {
    public final String adId;
    public final String adName;
    public final String packageName;
    public final int sourceType;
    public final String downloadUrl;
    public final String platform;
    public final String landingUrl;
    public final int adStyle;

    public AdInfo(JSONObject json) {
        this.adId = json.optString(LogUtil.decode(""));
        this.adName = json.optString(LogUtil.decode(""));
        this.packageName = json.optString(LogUtil.decode(""));
        this.sourceType = json.optInt(LogUtil.decode(""));
        this.downloadUrl = json.optString(LogUtil.decode(""));
        this.platform = json.optString(LogUtil.decode(""));
        this.landingUrl = json.optString(LogUtil.decode(""));
        this.adStyle = json.optInt(LogUtil.decode(""));
        JSONObject content = json.optJSONObject(LogUtil.decode(""));
        this.adContent = content == null ? null : new AdContent(content);
        JSONObject summaryJson = json.optJSONObject(LogUtil.decode(""));
        this.summary = summaryJson == null ? null : new AdInfoHolder.TextInfo(summaryJson);
        this.layoutType = AdInfoHolder.optInteger(json, LogUtil.decode(""));
        this.animType = json.optInt(LogUtil.decode(""));
        this.closeAsClick = json.optInt(LogUtil.decode("")) != 0;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdName() {
        return adName;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public Integer getAdStyle() {
        return adStyle;
    }

    public final AdContent adContent;
    public final AdInfoHolder.TextInfo summary;
    /** The splash layout: 3 is the reward card with its land page, any other the plain picture. */
    public final Integer layoutType;
    /** The animation shown over the ad (none when 0); 5 and 6 pause the video while they run. */
    public final int animType;
    /** Whether closing the ad is also reported as a click. */
    public final boolean closeAsClick;

    public AdContent getAdContent() {
        return adContent;
    }

    public AdInfoHolder.TextInfo getSummary() {
        return summary;
    }

    public Integer getLayoutType() {
        return layoutType;
    }

    /** The ad's material: its kind ({@link AdType#REAL_MATERIAL} ...), picture and title. */
    public static class AdContent {
        public final int type;
        public final String imageUrl;
        public final String title;

        public AdContent(JSONObject json) {
            this.type = json.optInt(LogUtil.decode(""));
            this.imageUrl = json.optString(LogUtil.decode(""));
            this.title = json.optString(LogUtil.decode(""));
        }

        public int getType() {
            return type;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }
    }
}
