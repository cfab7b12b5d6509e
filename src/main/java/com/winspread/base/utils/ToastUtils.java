/*
 * Shows a short toast through App.context, so no Activity is needed.
 */
package com.winspread.base.utils;

import android.widget.Toast;

import com.winspread.base.app.App;

public class ToastUtils {

    public static void showShortlToast(String message) {
        Toast.makeText(App.context, message, Toast.LENGTH_SHORT).show();
    }
}
