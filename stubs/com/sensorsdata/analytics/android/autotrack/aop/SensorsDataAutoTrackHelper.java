// Stand-in for SensorsData's analytics SDK click tracking (the served SDK lacks this package; see README):
// records the tracked clicks instead of sending them.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

public final class SensorsDataAutoTrackHelper {
    public static int trackedClicks;

    public static void trackViewOnClick(View view) {
        trackedClicks++;
    }
}
