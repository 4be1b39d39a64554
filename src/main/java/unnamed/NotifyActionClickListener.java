/*
 * Click handler for a NotifyTopPushActivity view. On click it forwards the stored action string to
 * the activity's handleAction and then reports the click to the Sensors Data auto-track helper.
 */
package unnamed;

import android.view.View;

import com.noah.pushactivity.NotifyTopPushActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyActionClickListener implements View.OnClickListener {
    public final NotifyTopPushActivity activity;
    public final String action;
    public final String label;

    @Override
    public final void onClick(View view) {
        // Throws if the activity captured at construction is null, before any action is handled or
        // tracked.
        Intrinsics.checkNotNullParameter(this.activity, LogUtil.resolve(""));
        this.activity.handleAction(this.action);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

        for (int i = 0; i < 10; ++i) {
        }
    }

    public NotifyActionClickListener(NotifyTopPushActivity activity, String action, String label) {
        this.activity = activity;
        this.action = action;
        this.label = label;
    }
}
