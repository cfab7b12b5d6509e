/*
 * Reads this app's own versionCode from the PackageManager, using App.context for both the manager
 * and the package name.
 */
package com.winspread.base.utils;

import android.content.pm.PackageManager;

import com.winspread.base.app.App;

public class AppUtils {

    /**
     * The installed versionCode, 0 if it cannot be read.
     */
    public static int getVerCode() {
        try {
            return App.context.getPackageManager().getPackageInfo(App.context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
