/*
 * Records each callback an ad sends as a short word, with the code or reward flag where one is
 * given, so tests compare whole event sequences.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hears an ad as the app and the SDK's screens do, in the order it is told. */
public class AdRecorder implements AdCallback, RewardListener, NativeAdListener {
    public final List<String> heard = new CopyOnWriteArrayList<>();
    public Bundle lastExtra;

    public void onAdShow() {
        heard.add("show");
    }

    public void onAdClicked() {
        heard.add("click");
    }

    public void onVideoStart() {
        heard.add("videoStart");
    }

    public void onVideoComplete() {
        heard.add("complete");
    }

    public void onAdShowFailed(int code, String message) {
        heard.add("showFailed " + code);
    }

    public void onAdError(int code, String message) {
        heard.add("error " + code);
    }

    public void onSkippedVideo() {
        heard.add("skipped");
    }

    public void onAdClosed() {
        heard.add("closed");
    }

    public void onRewardVerify(boolean reward, Bundle extra) {
        heard.add("reward " + reward);
    }

    /**
     * Track events are recorded too, and the latest data bundle is kept in lastExtra; message
     * arguments are dropped.
     */
    public void onTrackEvent(int code, Bundle data) {
        heard.add("track " + code);
        lastExtra = data;
    }
}
