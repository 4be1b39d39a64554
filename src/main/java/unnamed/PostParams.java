package unnamed;

import org.json.JSONObject;

/** What to post: the address and the JSON body. */
public final class PostParams {
    public final String url;
    public final JSONObject body;

    public PostParams(String url, JSONObject body) {
        this.url = url;
        this.body = body;
    }
}
