package com.cjt2325.cameralibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Stand-in for the camera library's entry (not served; the camera is the device's). start offers
 * taking a picture or choosing one from the album: the picture is taken by {@link CameraActivity}
 * and comes back to the caller's onActivityResult with the request code, the file path in the
 * "savePath" extra; the album choice calls the select listener.
 */
public class c_2 {

    private final Activity activity;
    private com.cjt2325.cameralibrary.a_2.c_2 onSelectListener;

    private c_2(Activity activity) {
        this.activity = activity;
    }

    public static c_2 createCamera(Activity activity) {
        return new c_2(activity);
    }

    public c_2 setOnSelectListener(com.cjt2325.cameralibrary.a_2.c_2 listener) {
        this.onSelectListener = listener;
        return this;
    }

    public void start(final int requestCode, final String savePath) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            activity.startActivityForResult(new Intent(activity, CameraActivity.class)
                                    .putExtra(CameraActivity.EXTRA_SAVE_PATH, savePath), requestCode);
                        } else if (onSelectListener != null) {
                            onSelectListener.onSelect();
                        }
                    }
                })
                .show();
    }
}
