// Stand-in for the SDK's ad config server, which can't be had here (see README): a small HTTP server on
// 127.0.0.1 that answers each config request from its JSON body. The run offers ads for what a request asks
// (the text of the body's value); the answer carries the offered ad as the config, or a config-less answer
// (no ad) when nothing was offered for it. A run points AdType.CONFIG_URL_SETTING at url().
package adserver;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfigServer {
    public final HttpServer server;
    public final Map<String, JSONObject> offers = new ConcurrentHashMap<>();
    public final List<JSONObject> requests = new CopyOnWriteArrayList<>();

    public AdConfigServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] answer;
            int status = 200;
            try (InputStream in = exchange.getRequestBody()) {
                JSONObject body = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
                requests.add(body);
                answer = answer(body).toString().getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                status = 400;
                answer = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Offers {@code ad} (an ad config) to the requests that ask for {@code asked}. */
    public void offer(String asked, JSONObject ad) {
        offers.put(asked, ad);
    }

    /** The offered config of the first value the request asks for, under the request's own key. */
    private JSONObject answer(JSONObject body) throws JSONException {
        JSONObject answer = new JSONObject();
        for (Iterator<String> keys = body.keys(); keys.hasNext(); ) {
            String key = keys.next();
            JSONObject ad = offers.get(String.valueOf(body.get(key)));
            if (ad != null) {
                answer.put(key, ad);
                break;
            }
        }
        return answer;
    }

    public void stop() {
        server.stop(0);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
