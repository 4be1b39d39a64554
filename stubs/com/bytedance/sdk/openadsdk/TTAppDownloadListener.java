// Stand-in for Pangle's ad SDK (see README): the listener of an app ad's download; the stand-in downloads nothing.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
