package com.gmiles.cleaner.module.permission;

import android.app.Dialog;
import android.content.Context;

import com.gmiles.cleaner.R;

import unnamed.FirstStartPermissionClickListener;

/** Shown on the first start of the home screen: asks the user to grant the app's permissions. */
public class FirstStartHomePermissionDialog extends Dialog {
    public FirstStartHomePermissionDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_first_start_permission);
        findViewById(R.id.first_start_permission_open).setOnClickListener(new FirstStartPermissionClickListener(this));
    }
}
