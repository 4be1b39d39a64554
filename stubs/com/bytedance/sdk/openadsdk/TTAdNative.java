// Stand-in for Pangle's ad SDK (see README): a load answers with the ad that the run handed the SDK for the slot's
// code id (loaded, then cached), or with an error (no fill).
package com.bytedance.sdk.openadsdk;

public class TTAdNative {
    public static final int NO_FILL = 1;

    public final TTAdManager manager;

    public TTAdNative(TTAdManager manager) {
        this.manager = manager;
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        TTFullScreenVideoAd ad = manager.fills.remove(String.valueOf(adSlot.getCodeId()));
        if (ad == null) {
            listener.onError(NO_FILL, "no fill");
            return;
        }
        listener.onFullScreenVideoAdLoad(ad);
        listener.onFullScreenVideoCached();
        listener.onFullScreenVideoCached(ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }
}
