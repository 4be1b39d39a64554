/*
 * Logs a debug line tagged LogUtils, appending any arguments as an array string.
 */
package com.gmiles.base.utils;

import android.util.Log;

import java.util.Arrays;

public final class LogUtils {
    public static void log(String message, Object... args) {
        Log.d("LogUtils", args.length == 0 ? message : message + " " + Arrays.toString(args));
    }
}
