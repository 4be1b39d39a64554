/*
 * Turns a NetRequest builder's method, url, JSON body and listeners into a Volley
 * JsonObjectRequest and adds it to the queue that NetworkClients shares.
 */
package unnamed;

import android.content.Context;

import com.android.volley.toolbox.JsonObjectRequest;

/** A JSON request sent on the app's request queue. */
public class JsonRequest extends NetRequest {

    public JsonRequest(Builder builder) {
        super(builder);
    }

    public static NetRequest.Builder builder(Context context) {
        return new NetRequest.Builder(context);
    }

    public void send() {
        JsonObjectRequest request = new JsonObjectRequest(builder.method, builder.url, builder.body,
                builder.listener, builder.errorListener);
        // The retry policy is set only when the builder has one; otherwise Volley's default stays.
        if (builder.retryPolicy != null) {
            request.setRetryPolicy(builder.retryPolicy);
        }
        NetworkClients.queue(builder.context).add(request);
    }
}
