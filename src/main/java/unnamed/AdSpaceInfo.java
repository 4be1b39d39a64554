package unnamed;

import org.json.JSONObject;

/** A named part of an ad's config: an ad space, its template or its source. */
public class AdSpaceInfo {
    public final String id;
    public final String name;

    public AdSpaceInfo(JSONObject json) {
        this.id = json.optString(LogUtil.decode(""));
        this.name = json.optString(LogUtil.decode(""));
    }

    public static AdSpaceInfo parse(JSONObject json) {
        return json == null ? null : new AdSpaceInfo(json);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
