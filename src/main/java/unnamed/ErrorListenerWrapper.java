package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The request's error listener, handing each error on to the load's error callback. */
public class ErrorListenerWrapper implements Response.ErrorListener {
    public final ErrorCallback errorCallback;

    public ErrorListenerWrapper(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        errorCallback.onErrorResponse(error);
    }
}
