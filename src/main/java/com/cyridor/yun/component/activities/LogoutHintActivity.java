package com.cyridor.yun.component.activities;

import androidx.appcompat.app.AppCompatActivity;

/** Tells the user that they were logged out; the hint to show waits here until cleared. */
public class LogoutHintActivity extends AppCompatActivity {
    public static String hint;

    public static void clearHint() {
        hint = null;
    }
}
