package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/** Hears the downloads that an ad network's app ad makes. */
public class AdDownloadListener implements TTAppDownloadListener {
}
