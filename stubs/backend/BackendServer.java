package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that answers every call
 * with what it was sent, as JSON: "method", "path", "query", and the body as "json" (a JSON body) or "params"
 * (form parameters as [key, value] pairs, in order). A run points the setting ServerConfigs.BASE_URL_SETTING
 * ("backend.url") at {@link #url()}.
 */
public final class BackendServer {
    private final HttpServer server;
    /** "METHOD path" of each call answered. */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    public BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        URI uri = exchange.getRequestURI();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JSONObject reply = new JSONObject();
        try {
            reply.put("method", exchange.getRequestMethod()).put("path", uri.getPath()).put("query", uri.getRawQuery());
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                JSONArray params = new JSONArray();
                for (String pair : body.split("&")) {
                    if (!pair.isEmpty()) {
                        String[] parts = pair.split("=", 2);
                        params.put(new JSONArray().put(decode(parts[0])).put(parts.length > 1 ? decode(parts[1]) : ""));
                    }
                }
                reply.put("params", params);
            } else if (body.startsWith("{")) {
                reply.put("json", new JSONObject(body));
            } else {
                reply.put("body", body);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        calls.add(exchange.getRequestMethod() + " " + uri.getPath());
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
