/*
 * Parses one ad config JSON object into final fields, all read in the constructor. Nested objects
 * become AdInfo, AdSpaceInfo, VideoInfo, AppInfo and TextInfo. When a key is missing, a string
 * field gets "", an int 0, a double 0 and a boolean false. Boxed fields such as width, rating or
 * timeout get null instead, so a missing value can be told apart from a zero. A missing nested
 * object gives a null field, except for the AdSpaceInfo fields, which come from AdSpaceInfo.parse.
 */
package unnamed;

import org.json.JSONObject;

/** An ad's config as the config server sends it: the ad, its material and its delivery settings. */
public class AdInfoHolder {
    /**
     * Null unless keepRaw is true; when it is kept, this is the same object that was passed in.
     */
    public final JSONObject rawJson;
    public final AdInfo adInfo;
    public final AdSpaceInfo template;
    public final AdSpaceInfo sourceInfo;
    public final AdSpaceInfo spaceInfoA;
    public final AdSpaceInfo spaceInfoB;
    public final AdSpaceInfo spaceInfoC;
    public final VideoInfo videoInfo;
    public final String title;
    public final String buttonText;
    public final String subtitle;
    public final String description;
    public final String iconUrl;
    public final String imageUrl;
    public final String videoUrl;
    public final String endCardUrl;
    public final String deeplink;
    public final String priceTag;
    public final String category;
    public final String remark;
    public final String extra;
    public final String bidId;
    public final String traceId;
    public final Integer width;
    public final Integer height;
    public final Integer videoCount;
    public final Integer retryCount;
    public final Integer sortOrder;
    public final Double rating;
    public final Long duration;
    public final Long timeout;
    public final double price;
    public final double score;
    public final int clickType;
    public final int showType;
    public final int delaySeconds;
    public final int dailyCount;
    public final int intervalCount;
    public final int cacheLimit;
    public final boolean volumeOn;

    public AdInfoHolder(JSONObject json, boolean keepRaw) {
        rawJson = keepRaw ? json : null;
        JSONObject ad = json.optJSONObject(LogUtil.decode(""));
        // Null when the key is absent or its value is not a JSON object.
        adInfo = ad == null ? null : new AdInfo(ad);
        // The five space-info fields are each read by AdSpaceInfo.parse, which gets null when a
        // key is absent or not an object.
        template = AdSpaceInfo.parse(json.optJSONObject(LogUtil.decode("")));
        sourceInfo = AdSpaceInfo.parse(json.optJSONObject(LogUtil.decode("")));
        spaceInfoA = AdSpaceInfo.parse(json.optJSONObject(LogUtil.decode("")));
        spaceInfoB = AdSpaceInfo.parse(json.optJSONObject(LogUtil.decode("")));
        spaceInfoC = AdSpaceInfo.parse(json.optJSONObject(LogUtil.decode("")));
        JSONObject video = json.optJSONObject(LogUtil.decode(""));
        videoInfo = video == null ? null : new VideoInfo(video);
        title = json.optString(LogUtil.decode(""));
        buttonText = json.optString(LogUtil.decode(""));
        subtitle = json.optString(LogUtil.decode(""));
        description = json.optString(LogUtil.decode(""));
        iconUrl = json.optString(LogUtil.decode(""));
        imageUrl = json.optString(LogUtil.decode(""));
        videoUrl = json.optString(LogUtil.decode(""));
        endCardUrl = json.optString(LogUtil.decode(""));
        deeplink = json.optString(LogUtil.decode(""));
        // This is the only string read with a null default, so a missing price tag gives null
        // rather than "".
        priceTag = json.optString(LogUtil.decode(""), null);
        category = json.optString(LogUtil.decode(""));
        remark = json.optString(LogUtil.decode(""));
        extra = json.optString(LogUtil.decode(""));
        bidId = json.optString(LogUtil.decode(""));
        traceId = json.optString(LogUtil.decode(""));
        // optInteger gives null only when the key is absent; a key that is present but not numeric
        // gives 0 from optInt.
        width = optInteger(json, LogUtil.decode(""));
        height = optInteger(json, LogUtil.decode(""));
        videoCount = optInteger(json, LogUtil.decode(""));
        retryCount = optInteger(json, LogUtil.decode(""));
        sortOrder = optInteger(json, LogUtil.decode(""));
        // The key is checked first: absent gives null, while a present but non-numeric value gives
        // NaN from optDouble and 0 from optLong.
        rating = json.has(LogUtil.decode("")) ? json.optDouble(LogUtil.decode("")) : null;
        duration = json.has(LogUtil.decode("")) ? json.optLong(LogUtil.decode("")) : null;
        timeout = json.has(LogUtil.decode("")) ? json.optLong(LogUtil.decode("")) : null;
        // Unlike rating, a missing price or score cannot be told apart from a real 0.
        price = json.optDouble(LogUtil.decode(""), 0);
        score = json.optDouble(LogUtil.decode(""), 0);
        clickType = json.optInt(LogUtil.decode(""));
        showType = json.optInt(LogUtil.decode(""));
        delaySeconds = json.optInt(LogUtil.decode(""));
        dailyCount = json.optInt(LogUtil.decode(""));
        intervalCount = json.optInt(LogUtil.decode(""));
        cacheLimit = json.optInt(LogUtil.decode(""));
        // optBoolean also accepts the strings "true" and "false"; any other value gives false.
        volumeOn = json.optBoolean(LogUtil.decode(""));
        JSONObject app = json.optJSONObject(LogUtil.decode(""));
        // appInfo and descInfo are declared further down, but as final fields they must still be
        // set here, at the end of the constructor.
        appInfo = app == null ? null : new AppInfo(app);
        JSONObject desc = json.optJSONObject(LogUtil.decode(""));
        descInfo = desc == null ? null : new TextInfo(desc);
    }

    /**
     * Package-private because AdInfo also uses it, for layoutType.
     */
    static Integer optInteger(JSONObject json, String key) {
        return json.has(key) ? json.optInt(key) : null;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public AdSpaceInfo getTemplate() {
        return template;
    }

    public AdSpaceInfo getSourceInfo() {
        return sourceInfo;
    }

    public AdSpaceInfo getSpaceInfoA() {
        return spaceInfoA;
    }

    public AdSpaceInfo getSpaceInfoB() {
        return spaceInfoB;
    }

    public AdSpaceInfo getSpaceInfoC() {
        return spaceInfoC;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getPriceTag() {
        return priceTag;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getVideoCount() {
        return videoCount;
    }

    public Integer getRetryCount() {
        return retryCount;
    }

    public Long getTimeout() {
        return timeout;
    }

    /** Whether the video's start is tracked only after it played for {@link #delaySeconds}. */
    public boolean isDelayEnabled() {
        // A delay of zero or less turns it off.
        return delaySeconds > 0;
    }

    /** The ad's video material. */
    public static class VideoInfo {
        public final String videoUrl;

        /**
         * The URL is "" when the key is missing.
         */
        public VideoInfo(JSONObject json) {
            this.videoUrl = json.optString(LogUtil.decode(""));
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }

    public final AppInfo appInfo;
    public final TextInfo descInfo;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public TextInfo getDescInfo() {
        return descInfo;
    }

    /** The app that an ad promotes: its icon, name, store score and how many ratings that score has. */
    public static class AppInfo {
        public final String iconUrl;
        public final String name;
        public final String score;
        /**
         * Read from the JSON, but no getter exposes it; callers use the public field.
         */
        public final int ratingCount;

        public AppInfo(JSONObject json) {
            this.iconUrl = json.optString(LogUtil.decode(""));
            this.name = json.optString(LogUtil.decode(""));
            this.score = json.optString(LogUtil.decode(""));
            this.ratingCount = json.optInt(LogUtil.decode(""));
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }
    }

    /** A text of an ad's material, such as its description. */
    public static class TextInfo {
        public final String text;

        /**
         * Used both for descInfo here and for AdInfo's summary; the text is "" when the key is
         * missing.
         */
        public TextInfo(JSONObject json) {
            this.text = json.optString(LogUtil.decode(""));
        }

        public String getText() {
            return text;
        }
    }
}
