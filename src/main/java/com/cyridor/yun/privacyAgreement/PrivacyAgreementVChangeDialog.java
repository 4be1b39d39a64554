/*
 * Builds and shows a one-button notice that the privacy agreement changed, and returns the dialog
 * already on screen.
 */
package com.cyridor.yun.privacyAgreement;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.cyridor.yun.R;

/** Tells the user that the privacy agreement has changed. */
public final class PrivacyAgreementVChangeDialog {
    public static AlertDialog showUpdate(Activity activity, String change) {
        // A null or empty change text falls back to the generic update message.
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_update_title)
                .setMessage(TextUtils.isEmpty(change) ? activity.getString(R.string.privacy_update_message) : change)
                .setPositiveButton(R.string.privacy_ok, null)
                .show();
    }
}
