package unnamed;

import com.telravik.tool.network.response.IResponse;

import org.json.JSONObject;

/** The app's review status at the backend: asks for it and keeps the last answer. */
public final class ReviewManager {
    public static volatile JSONObject status;

    public static void start() {
        query(new ReviewStatusRequest());
    }

    public static void query(IResponse response) {
        NetworkClients.get(NetworkClients.buildUrl(StringDecoder.decode(""))).execute(response);
    }
}
