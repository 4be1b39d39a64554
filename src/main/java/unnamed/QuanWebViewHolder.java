/*
 * Web view callback that stores the QuanWebView it was created for; this class declares no methods
 * of its own.
 */
package unnamed;

import com.gmiles.cleaner.module.web.BaseWebView;
import com.gmiles.cleaner.module.web.QuanWebView;

public class QuanWebViewHolder implements BaseWebView.WebViewCallback {
    public final QuanWebView webView;

    public QuanWebViewHolder(QuanWebView webView) {
        this.webView = webView;
    }

}
