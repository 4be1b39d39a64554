// Stand-in for Pangle's ad SDK (see README): the manager holds the ads that the run hands it, by code id, and
// makes the loaders that fill slots from them; a bidding token names the slot it was asked for.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TTAdManager {
    /** Ads handed to the SDK by the run, each given once to a load of its code id. */
    public final Map<String, TTFullScreenVideoAd> fills = new ConcurrentHashMap<>();

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(this);
    }

    public String getBiddingToken(AdSlot adSlot, boolean bidding, int adType) {
        return adSlot.getCodeId() + ":" + adType;
    }
}
