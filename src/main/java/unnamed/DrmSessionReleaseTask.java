/*
 * Runnable that calls ooO0oo0o(null) on the captured DRM session, so that call can be posted for
 * later execution.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DefaultDrmSession;

public final class DrmSessionReleaseTask implements Runnable {
    public final DefaultDrmSession session;

    @Override
    public final void run() {
        this.session.ooO0oo0o(null);
    }

    public DrmSessionReleaseTask(DefaultDrmSession session) {
        this.session = session;
    }
}
