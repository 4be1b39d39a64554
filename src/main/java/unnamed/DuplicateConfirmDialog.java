/*
 * Builds a dialog from the dialog_duplicate_confirm layout and fills its four text views with the
 * constructor's strings. The caller then attaches click handlers to the confirm and cancel views.
 * Nothing here dismisses the dialog, so each handler has to do that itself.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gmiles.cleaner.R;

/** Asks to confirm deleting the duplicate photos: a title, a text, a cancel and a confirm button. */
public class DuplicateConfirmDialog extends Dialog {

    public DuplicateConfirmDialog(Context context, String title, String text, String cancel, String confirm) {
        super(context);
        // The layout has to be set before the findViewById calls below, or they would find no
        // views.
        setContentView(R.layout.dialog_duplicate_confirm);
        ((TextView) findViewById(R.id.duplicate_confirm_title)).setText(title);
        ((TextView) findViewById(R.id.duplicate_confirm_text)).setText(text);
        ((TextView) findViewById(R.id.duplicate_confirm_cancel)).setText(cancel);
        ((TextView) findViewById(R.id.duplicate_confirm_ok)).setText(confirm);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        findViewById(R.id.duplicate_confirm_ok).setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        findViewById(R.id.duplicate_confirm_cancel).setOnClickListener(listener);
    }
}
