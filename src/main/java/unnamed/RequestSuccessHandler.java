/*
 * A Volley success listener that forwards the JSON answer to the request's deliveryListener. The
 * listener is read when the answer arrives, so one set after sending still gets it.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/** Hands a request's answer to its delivery listener. */
public final class RequestSuccessHandler implements Response.Listener<JSONObject> {
    public final RequestBase request;
    public final String url;

    public RequestSuccessHandler(RequestBase request, String url) {
        this.request = request;
        this.url = url;
    }

    @Override
    public void onResponse(JSONObject response) {
        // With no listener set, the answer is dropped.
        if (request.deliveryListener != null) {
            request.deliveryListener.onResponse(response);
        }
    }
}
