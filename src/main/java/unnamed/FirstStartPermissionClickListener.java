/*
 * Handles the confirming click in the first-start permission dialog. It dismisses the dialog,
 * starts the permission guide with null arguments, sets the first-permission-shown flag in app
 * settings, and then reports the click to the tracking helper.
 */
package unnamed;

import android.view.View;

import com.gmiles.cleaner.module.permission.FirstStartHomePermissionDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FirstStartPermissionClickListener implements View.OnClickListener {
	public final FirstStartHomePermissionDialog dialog;

	@Override
	public final void onClick(final View view) {
		dialog.dismiss();
		PermissionGuide.start(null, null);
		AppSettings.setFirstPermissionShown(true);
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	public FirstStartPermissionClickListener(final FirstStartHomePermissionDialog dialog) {
		super();
		this.dialog = dialog;
	}
}
