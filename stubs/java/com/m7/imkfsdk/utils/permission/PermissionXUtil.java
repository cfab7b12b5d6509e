package com.m7.imkfsdk.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the 7moor SDK's permission helper (not served). With every permission granted the
 * callback runs; otherwise the device's permission dialog is asked for the missing ones, and the
 * user starts again once they are granted.
 */
public final class PermissionXUtil {

    private static final int REQUEST_CODE = 0x7a00;

    private PermissionXUtil() {
    }

    public static void checkPermission(Activity activity, OnRequestCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.requestSuccess();
            }
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
