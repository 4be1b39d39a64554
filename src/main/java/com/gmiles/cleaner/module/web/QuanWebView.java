package com.gmiles.cleaner.module.web;

import android.content.Context;

import unnamed.QuanWebViewHolder;
import unnamed.WebBridge;

/** A web view whose page can ask for the height of the view that holds it (through {@link WebBridge}). */
public class QuanWebView extends BaseWebView {
    public static final String BRIDGE_NAME = "WebBridge";

    public final WebBridge bridge;

    public QuanWebView(Context context) {
        super(context);
        callback = new QuanWebViewHolder(this);
        bridge = new WebBridge(this);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(bridge, BRIDGE_NAME);
    }

    @Override
    public void destroy() {
        bridge.disabled = true;
        super.destroy();
    }
}
