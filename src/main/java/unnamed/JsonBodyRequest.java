package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/** A Volley request that sends a JSON body and answers with a JSON object, at the given priority (Priority ordinal). */
public class JsonBodyRequest extends JsonObjectRequest {
    public final Context context;
    public final int priority;

    public JsonBodyRequest(Context context, int method, JSONObject body, String url, Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener, int priority) {
        super(method, url, body, listener, errorListener);
        this.context = context;
        this.priority = priority;
    }

    @Override
    public Priority getPriority() {
        return Priority.values()[priority];
    }
}
