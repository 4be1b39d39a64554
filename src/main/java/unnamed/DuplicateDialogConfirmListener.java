/*
 * On click, dismisses the activity's confirmDialog and then asks the activity to delete its
 * selected photos.
 */
package unnamed;

import android.view.View;

import com.gmiles.cleaner.module.home.duplicate.gallery.PhotoActivity;

/** Confirmed: closes the dialog and deletes the selected duplicates. */
public final class DuplicateDialogConfirmListener implements View.OnClickListener {
    public final PhotoActivity activity;

    public DuplicateDialogConfirmListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes before the deletion starts.
        activity.confirmDialog.dismiss();
        activity.deleteSelected();
    }
}
