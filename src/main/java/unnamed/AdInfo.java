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
}
