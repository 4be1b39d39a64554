package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import org.json.JSONException;
import org.json.JSONObject;

/** A JSON request to a server: send() builds the body, makes the Volley request (createRequest) and queues it;
 *  the answer goes to deliveryListener. */
public abstract class RequestBase {
    /** The path of the request under the server's base URL. */
    public static final String DEFAULT_VALUE = LogUtil.decode("");
    public final Config config;
    public final Context requestContext;
    /** The Volley method. */
    public final int method = Request.Method.POST;
    public RetryPolicy retryPolicy;
    /** The body: a ready JSON text, else the JSON object given, else an empty object. */
    public String rawBody;
    public JSONObject bodyJson;
    public Response.Listener deliveryListener;

    protected RequestBase(Config config) {
        this.config = config;
        this.requestContext = config.context;
    }

    public JSONObject buildBody() {
        try {
            return rawBody != null ? new JSONObject(rawBody) : bodyJson != null ? bodyJson : new JSONObject();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public abstract Request<?> createRequest(String url, JSONObject body);

    public Request<?> send() {
        Request<?> request = createRequest(config.server.baseUrl + DEFAULT_VALUE, buildBody());
        request.setTag(config.tag);
        NetworkClients.queue(requestContext).add(request);
        return request;
    }

    public static final class Config {
        public final Context context;
        public final ServerConfig server;
        /** The Volley tag, which cancels the request with the others of its tag. */
        public Object tag;

        private Config(Context context, ServerConfig server) {
            this.context = context;
            this.server = server;
        }

        public static Config create(Context context, ServerConfig server) {
            return new Config(context, server);
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }
    }
}
