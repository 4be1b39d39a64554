/*
 * Forwards a Volley error to an AdLoadCallback's onFail, and does nothing when the callback is
 * null.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.nio.charset.StandardCharsets;

/** Turns a failed config request into the load callback's failure: the error's status, else 2000 (network). */
public class ErrorCallback implements Response.ErrorListener {
    public final AdLoadCallback callback;

    public ErrorCallback(AdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (callback == null) {
            return;
        }
        // When there is a server response, its status code and its body decoded as UTF-8 are
        // passed on.
        if (error.networkResponse != null) {
            callback.onFail(error.networkResponse.statusCode,
                    new String(error.networkResponse.data, StandardCharsets.UTF_8));
        } else {
            // With no response, the error's message is sent as text, and it becomes "null" when
            // the error has no message.
            callback.onFail(2000, String.valueOf(error.getMessage()));
        }
    }
}
