/*
 * Lets the user keep or withdraw privacy consent, with each button running a Runnable that the
 * caller assigns.
 */
package com.cyridor.yun.privacyAgreement;

import android.app.AlertDialog;
import android.content.Context;

import com.cyridor.yun.R;

/** Withdrawing the privacy consent: keep runs agreeActionListener, withdraw cancelActionListener. */
public class BackPrivacyAgreementAuthorizeDialog extends AlertDialog {
    public Runnable agreeActionListener;
    public Runnable cancelActionListener;

    public BackPrivacyAgreementAuthorizeDialog(Context context) {
        super(context);
        setTitle(R.string.privacy_withdraw_title);
        setMessage(context.getString(R.string.privacy_withdraw_message));
        // The lambdas read the fields at click time, so both listeners may be set after
        // construction but must be set before a tap.
        setButton(BUTTON_POSITIVE, context.getString(R.string.privacy_agree), (dialog, which) -> agreeActionListener.run());
        setButton(BUTTON_NEGATIVE, context.getString(R.string.privacy_withdraw), (dialog, which) -> cancelActionListener.run());
    }
}
