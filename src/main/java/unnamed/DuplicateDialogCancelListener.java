/*
 * On click, dismisses the photo activity's confirmDialog and leaves the photos alone. The dialog
 * is read from the activity when the click happens.
 */
package unnamed;

import android.view.View;

import com.gmiles.cleaner.module.home.duplicate.gallery.PhotoActivity;

/** Cancelled: closes the dialog and keeps the photos. */
public final class DuplicateDialogCancelListener implements View.OnClickListener {
    public final PhotoActivity activity;

    public DuplicateDialogCancelListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmDialog.dismiss();
    }
}
