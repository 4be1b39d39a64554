package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/** Applies the config server's answer to the loader that asked: the ad, or 2101 when it holds none. */
public class ResponseHandler implements Response.Listener<JSONObject> {
    public final AdLoader2<?, ?> loader;
    public final Context context;
    public final AdLoadCallback callback;

    public ResponseHandler(AdLoader2<?, ?> loader, Context context, AdLoadCallback callback) {
        this.loader = loader;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        loader.applyAdData(AdUtils.parseAdConfig(response.optJSONObject(LogUtil.decode("")), true), callback, true, true);
    }
}
