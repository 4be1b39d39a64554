/*
 * Asks the user to accept the privacy agreement, with each of the two buttons running the Runnable
 * the caller assigned to it.
 */
package com.cyridor.yun.privacyAgreement;

import android.app.AlertDialog;
import android.content.Context;

import com.cyridor.yun.R;

/** The privacy agreement: agree runs onAgreeListener, disagree onCancelListener. */
public class PrivacyAgreementDialog extends AlertDialog {
    public Runnable onAgreeListener;
    public Runnable onCancelListener;

    public PrivacyAgreementDialog(Context context) {
        super(context);
        setTitle(R.string.privacy_title);
        setMessage(context.getString(R.string.privacy_message));
        // Back presses do not dismiss it, so the user can leave only through one of the two
        // buttons and its listener.
        setCancelable(false);
        setButton(BUTTON_POSITIVE, context.getString(R.string.privacy_agree), (dialog, which) -> onAgreeListener.run());
        setButton(BUTTON_NEGATIVE, context.getString(R.string.privacy_disagree), (dialog, which) -> onCancelListener.run());
    }
}
