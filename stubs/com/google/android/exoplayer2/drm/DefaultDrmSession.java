// Stand-in for ExoPlayer's DRM session (see README): counts its holders; ooO0oo0o (obfuscated name) is its release.
package com.google.android.exoplayer2.drm;

public class DefaultDrmSession {
    public int referenceCount = 1;

    public void ooO0oo0o(Object eventDispatcher) {
        referenceCount--;
    }
}
