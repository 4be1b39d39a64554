package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.File;

/** Posts JSON with Volley and tells the callback when the post went through. */
public final class PostRequestHandler {
    /** The post sent and not answered yet. */
    public Request<?> pendingRequest;
    private RequestQueue queue;

    public void post(Context context, PostParams params, PostCallback callback) {
        if (queue == null) {
            queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        pendingRequest = queue.add(new JsonObjectRequest(Request.Method.POST, params.url, params.body,
                new PostResponseListener(this, context, params, callback), null));
    }

    /** The post {@code request} went through. */
    public void onPostSuccess(Request<?> request, Context context, PostParams params, PostCallback callback) {
        pendingRequest = null;
        callback.onSuccess(params);
    }
}
