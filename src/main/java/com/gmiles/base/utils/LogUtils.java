package com.gmiles.base.utils;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "LogUtils";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
