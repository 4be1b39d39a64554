// Stand-in for Pangle's ad SDK (com.bytedance.sdk.openadsdk), an ad network that can't be had here (see README):
// the SDK's entry point, handing out its one manager.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
