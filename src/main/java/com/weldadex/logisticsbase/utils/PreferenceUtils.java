package com.weldadex.logisticsbase.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.winspread.base.app.App;

/**
 * The app's default shared preferences, where UserManager keeps the session (the login token under
 * "shared_preference_token").
 */
public class PreferenceUtils {

    private static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(App.context);
    }

    public static String getStringValue(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }
}
