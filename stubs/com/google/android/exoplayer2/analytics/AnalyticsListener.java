// Stand-in for ExoPlayer's analytics listener (see README), under the obfuscated names this project calls.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
    /** The time of an analytics event. */
    final class oOooo00 {
    }

    void oOo0oO0o();

    void o00oOo0o();
}
