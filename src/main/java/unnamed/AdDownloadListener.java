package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/** Hears the downloads that an ad network's app ad makes; the stand-in SDK makes none, so there is nothing to hear. */
public class AdDownloadListener implements TTAppDownloadListener {
}
