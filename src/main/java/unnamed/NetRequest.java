/*
 * Holds a Builder whose public fields a caller fills before build wraps it in a JsonRequest; the
 * request keeps the builder itself, so later changes to its fields show at send time.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import org.json.JSONObject;

/** A request to one of the SDK's servers, as its builder sets it up. */
public abstract class NetRequest {
    public final Builder builder;

    public NetRequest(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        public final Context context;
        public String url;
        public JSONObject body;
        /**
         * A Volley Request.Method value; left unset it is 0, which is GET.
         */
        public int method;
        public Response.Listener<JSONObject> listener;
        public Response.ErrorListener errorListener;
        public RetryPolicy retryPolicy;

        public Builder(Context context) {
            this.context = context;
        }

        public JsonRequest build() {
            return new JsonRequest(this);
        }
    }
}
