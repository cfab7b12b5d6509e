/*
 * Thin wrappers over android.util.Log; String.valueOf turns a null message into the text "null",
 * so Log never receives null.
 */
package com.winspread.base.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
