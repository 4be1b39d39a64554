/*
 * A Runnable that downloads the material at url and throws the bytes away, then reports the
 * outcome to the callback. A success also increments AdCounters.preloadedCount. Any exception
 * reports false with code -1. The url is removed from the manager's loadingUrls in every case.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/** Fetches an ad's material ahead of its showing, then frees its url in the manager's loading set. */
public class PreloadTask implements Runnable {
    public final MediaSourceManager manager;
    public final Context context;
    public final String url;
    public final PreloadCallback callback;

    public PreloadTask(MediaSourceManager manager, Context context, String url, PreloadCallback callback) {
        this.manager = manager;
        this.context = context;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            URLConnection connection = new URL(url).openConnection();
            // The status is read before the body. A connection that is not HTTP, such as a file
            // URL, has no status and is reported as 200.
            int code = connection instanceof HttpURLConnection ? ((HttpURLConnection) connection).getResponseCode() : HttpURLConnection.HTTP_OK;
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                while (in.read(buffer) != -1) {
                    // the material only has to pass through the connection's cache
                }
            }
            AdCounters.preloadedCount.incrementAndGet();
            callback.onResult(true, code, LogUtil.decode(""), url);
        } catch (Exception e) {
            callback.onResult(false, -1, String.valueOf(e.getMessage()), url);
        } finally {
            // This runs after both success and failure, so the same url can be queued again.
            manager.loadingUrls.remove(url);
        }
    }
}
