// Stand-in for Pangle's ad SDK (see README): the scenes an ad is shown in.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
