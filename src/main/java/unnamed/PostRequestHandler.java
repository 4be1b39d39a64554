package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

/** Posts JSON with Volley and tells the callback when the post went through. */
public final class PostRequestHandler {
    /** The post sent and not answered yet. */
    public Request<?> pendingRequest;

    public void post(Context context, PostParams params, PostCallback callback) {
        pendingRequest = NetworkClients.queue(context).add(new JsonObjectRequest(Request.Method.POST, params.url, params.body,
                new PostResponseListener(this, context, params, callback), null));
    }

    /** The post {@code request} went through. */
    public void onPostSuccess(Request<?> request, Context context, PostParams params, PostCallback callback) {
        pendingRequest = null;
        callback.onSuccess(params);
    }
}
