/*
 * A Volley error listener that logs the URL it was given at construction with the error's string
 * form. Nothing is retried or passed back.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Logs a request's failure with its URL. */
public final class RequestErrorHandler implements Response.ErrorListener {
    public final RequestBase request;
    public final String url;

    public RequestErrorHandler(RequestBase request, String url) {
        this.request = request;
        this.url = url;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log(LogUtil.decode(""), url, String.valueOf(error));
    }
}
