/*
 * Reports a view's laid-out height to a WebView once the view is taller than 50 pixels. The height
 * is written into the shared JSON object, and the object's text is then loaded into the WebView as
 * a script URL, through both the analytics hook and loadUrl. After a report, whatever layout
 * listener the parent holds as its tag is removed and the tag is cleared. While the owner's outer
 * bridge is disabled, every callback returns at once.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import org.json.JSONException;
import org.json.JSONObject;

public class HeightReportListener implements View.OnLayoutChangeListener {

    public final     int id;
    public final    String callbackName;
    public final      WebView webView;
    public final    ViewGroup parent;
    public final    WebBridge.LayoutTask owner;
    public final JSONObject json;

    public HeightReportListener(WebBridge.LayoutTask owner, int id, JSONObject json, String callbackName, WebView webView, ViewGroup parent) {
        this.owner        = owner;
        this.id           = id;
        this.json         = json;
        this.callbackName = callbackName;
        this.webView      = webView;
        this.parent       = parent;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        // The disabled flag is read on each layout pass, so turning it off later lets reports
        // resume.
        if (owner.outer.disabled) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        int height = v.getHeight();
        // With a non-positive id, or a height of 50 pixels or less, nothing is reported and the
        // tagged listener stays attached to wait for a later layout.
        if (id > 0 && height > 50) {
            try {
                // put changes the JSON instance passed to the constructor in place; the value is
                // the height after AdUtils.convertSize.
                json.put(LogUtil.decode(""), AdUtils.convertSize(height));
                LogUtil.decode("");
                LogUtil.decode("");
                LogUtil.decode("");
                LogUtil.decode("");

                if (webView != null) {
                    // The URL is a decoded prefix, the JSON text and a decoded suffix; the same
                    // string is passed to the hook and then loaded directly.
                    final String format = LogUtil.decode("") + json.toString() + LogUtil.decode("");
                    JSHookAop.loadUrl(webView, format);
                    webView.loadUrl(format);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // This runs even when the put failed, because the catch only logs. Clearing the tag
            // means later reports find no listener to remove.
            final Object tag = parent.getTag();
            if (tag instanceof View.OnLayoutChangeListener) {
                parent.removeOnLayoutChangeListener((View.OnLayoutChangeListener) tag);
                parent.setTag(null);
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
