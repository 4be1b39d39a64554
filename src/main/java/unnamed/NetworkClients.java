/*
 * Lazily builds one shared Volley queue with no cache and offers GET and POST calls built up with
 * parameters. execute sends a StringRequest whose body is the parameters URL-encoded as UTF-8 and
 * joined with &, parses the answer as JSON, and reports success, a parse failure or a network
 * error to the given IResponse.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.telravik.tool.network.response.IResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/** Calls to the backend: a GET, or a POST of form parameters, whose JSON answer goes to an IResponse. */
public final class NetworkClients {
    private static RequestQueue queue;

    /**
     * Synchronized so concurrent first calls create and start a single queue; with NoCache,
     * answers are never served from a disk cache.
     */
    public static synchronized RequestQueue queue(Context context) {
        if (queue == null) {
            queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }

    /** A URL under the backend's base URL. */
    public static String buildUrl(String path) {
        // The path is appended as given, so it must bring its own leading slash if the base URL
        // lacks a trailing one.
        return ServerConfig.get(AppContextHolder.getContext()).baseUrl + path;
    }

    public static Call get(String url) {
        return new Call(Request.Method.GET, url);
    }

    public static Call post(String url) {
        return new Call(Request.Method.POST, url);
    }

    public static final class Call {
        public final int method;
        public final String url;
        public final List<String[]> params = new ArrayList<>();

        Call(int method, String url) {
            this.method = method;
            this.url = url;
        }

        /** Parameters may share a key: each one is sent. */
        public Call addParam(String key, String value) {
            // Order is kept, and the body lists the pairs in the order they were added.
            params.add(new String[]{key, value});
            return this;
        }

        public void execute(IResponse response) {
            StringRequest request = new StringRequest(method, url, body -> {
                // A null response means the answer is dropped.
                if (response == null) {
                    return;
                }
                try {
                    response.onSuccess(new JSONObject(body));
                } catch (JSONException e) {
                    // A body that is not a JSON object goes to onFailure with the parser's message
                    // instead of throwing on the network thread.
                    response.onFailure(e.getMessage());
                }
            }, error -> {
                if (response != null) {
                    response.onFailure(String.valueOf(error));
                }
            }) {
                @Override
                public byte[] getBody() {
                    // The separator goes before every pair but the first; params (a, 1) and (b, x
                    // y) give a=1&b=x+y.
                    StringBuilder body = new StringBuilder();
                    try {
                        for (String[] param : params) {
                            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(param[0], "UTF-8"))
                                    .append('=').append(URLEncoder.encode(param[1], "UTF-8"));
                        }
                        return body.toString().getBytes("UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        // Java always supports UTF-8, so this is not expected to happen.
                        throw new IllegalStateException(e);
                    }
                }
            };
            queue(AppContextHolder.getContext()).add(request);
        }
    }
}
