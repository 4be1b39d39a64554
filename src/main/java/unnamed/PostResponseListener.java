/*
 * Volley success listener that forwards a completed post to its handler, passing the handler's
 * pending request along with the context, parameters and callback captured at construction.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import java.util.Objects;

import org.json.JSONObject;

public final class PostResponseListener implements Response.Listener {
    public final PostRequestHandler handler;
    public final Context context;
    public final PostParams params;
    public final PostCallback callback;

    @Override
    public final void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        // Fails with NullPointerException when no handler was given, before any callback work; a
        // response that is not a JSONObject already failed the cast above.
        Objects.requireNonNull(this.handler);
        LogUtil.decode("");
        this.handler.onPostSuccess(this.handler.pendingRequest, this.context, this.params, this.callback);
        if (67108864L >
                System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public PostResponseListener(PostRequestHandler handler, Context context, PostParams params, PostCallback callback) {
        this.handler = handler;
        this.context = context;
        this.params = params;
        this.callback = callback;
    }
}
