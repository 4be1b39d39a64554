/*
 * Sends install events through MeteorTrack. Each method starts an event builder, fills the base
 * info from the TrackInfo, adds its own fields and sends the event.
 */
package unnamed;

import android.os.SystemClock;

import com.cyridor.yun.meteor.util.MeteorTrack;

/** Reports that the app an ad promotes is installed. */
public final class AdReporter {

    public static void reportInstalled(String event, String action, String source, String packageName,
                                       TrackInfo trackInfo, long eventTime, int adType) {
        MeteorTrack.EventBuilder builder = MeteorTrack.newBuilder(event);
        MeteorTrack.fillBaseInfo(builder, trackInfo);
        builder.putString(LogUtil.keyOf(""), action);
        builder.putString(LogUtil.keyOf(""), source);
        builder.putString(LogUtil.keyOf(""), packageName);
        // The elapsed time is measured against SystemClock.elapsedRealtime, so eventTime must be a
        // reading from that same clock, not wall-clock time.
        builder.putLong(LogUtil.keyOf(""), MeteorTrack.elapsedMillis(eventTime, SystemClock.elapsedRealtime()));
        // The ad type is sent as the code string MeteorTrack gives for it.
        builder.putString(LogUtil.keyOf(""), MeteorTrack.codeOf(adType));
        builder.send();
    }

    /**
     * A shorter event with only the package and ad type: no action, source or elapsed time.
     */
    public static void reportUnionInstalled(String packageName, TrackInfo trackInfo, int adType) {
        MeteorTrack.EventBuilder builder = MeteorTrack.newBuilder(LogUtil.keyOf(""));
        MeteorTrack.fillBaseInfo(builder, trackInfo);
        builder.putString(LogUtil.keyOf(""), packageName);
        builder.putString(LogUtil.keyOf(""), MeteorTrack.codeOf(adType));
        builder.send();
    }
}
