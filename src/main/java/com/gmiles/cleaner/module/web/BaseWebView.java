package com.gmiles.cleaner.module.web;

import android.content.Context;
import android.webkit.WebView;

/** The app's web view, with the callback that its kind sets. */
public class BaseWebView extends WebView {
    public WebViewCallback callback;

    public BaseWebView(Context context) {
        super(context);
    }

    /** What a kind of web view of the app hands on. */
    public interface WebViewCallback {
    }
}
