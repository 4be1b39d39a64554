package unnamed;

import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

/** What a page may call: it asks for the height of the view that holds the web view, reported once laid out. */
public final class WebBridge {
    public final WebView webView;
    /** Set once the web view is destroyed: nothing more is reported. */
    public boolean disabled;

    public WebBridge(WebView webView) {
        this.webView = webView;
    }

    @JavascriptInterface
    public void reportHeight(int id, String callbackName) {
        ThreadUtils.runOnUiThread(new LayoutTask(id, callbackName));
    }

    /** Listens for the next layout of the web view's parent, which reports the parent's height to the page. */
    public final class LayoutTask implements Runnable {
        public final WebBridge outer = WebBridge.this;
        public final int id;
        public final String callbackName;

        public LayoutTask(int id, String callbackName) {
            this.id = id;
            this.callbackName = callbackName;
        }

        @Override
        public void run() {
            if (!(webView.getParent() instanceof ViewGroup)) {
                return;
            }
            ViewGroup parent = (ViewGroup) webView.getParent();
            HeightReportListener listener = new HeightReportListener(this, id, new JSONObject(), callbackName, webView, parent);
            parent.setTag(listener);
            parent.addOnLayoutChangeListener(listener);
            parent.requestLayout();
        }
    }
}
