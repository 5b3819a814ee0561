/*
 * Sends error messages to Logcat under one shared tag.
 */
package com.dalnonor.car.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "car";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
