// Stand-in for SensorsData's analytics SDK web view hook (the served SDK lacks this package; see README):
// records the last URL a web view was told to load instead of hooking it.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;

public final class JSHookAop {
    public static String lastUrl;

    public static void loadUrl(View webView, String url) {
        lastUrl = url;
    }
}
