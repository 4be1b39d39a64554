/*
 * On click, builds the activity's confirmation dialog once, with two warning texts and cancel and
 * delete labels, and stores it on the activity so later clicks reuse it. Every click then sets new
 * confirm and cancel listeners bound to the activity, shows the dialog and reports the click to
 * Sensors auto-tracking.
 */
package unnamed;

import android.view.View;

import com.gmiles.cleaner.R;
import com.gmiles.cleaner.module.home.duplicate.gallery.PhotoActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DuplicateDeleteClickListener implements View.OnClickListener {
    public final PhotoActivity activity;

    @Override
    public final void onClick(View view) {
        // Null only until the first click; a reused dialog still gets fresh listeners below.
        if (this.activity.confirmDialog == null) {
            this.activity.confirmDialog = new DuplicateConfirmDialog(this.activity, this.activity.getString(R.string.duplicate_confirm_warning), this.activity.getString(R.string.duplicate_confirm_warning3), this.activity.getString(R.string.app_manage_cancel), this.activity.getString(R.string.app_manage_delete));
        }
        this.activity.confirmDialog.setConfirmListener(new DuplicateDialogConfirmListener(this.activity));
        this.activity.confirmDialog.setCancelListener(new DuplicateDialogCancelListener(this.activity));
        this.activity.confirmDialog.show();
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public DuplicateDeleteClickListener(PhotoActivity photoActivity) {
        this.activity = photoActivity;
    }
}
