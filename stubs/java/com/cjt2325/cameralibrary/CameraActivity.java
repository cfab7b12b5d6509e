package com.cjt2325.cameralibrary;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Stand-in for the camera library's camera screen (not served; taking a picture is the device's
 * job). Hands the capture to the device camera, writing into the app's FileProvider when one
 * covers the save path, else keeping the preview picture the camera returns; then returns the
 * save path in the "savePath" extra.
 */
public class CameraActivity extends Activity {

    static final String EXTRA_SAVE_PATH = "savePath";
    private static final int REQUEST_CAPTURE = 1;
    private static final String STATE_FULL_SIZE = "fullSize";

    private File saveFile;
    private boolean fullSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String savePath = getIntent().getStringExtra(EXTRA_SAVE_PATH);
        if (savePath == null) {
            finish();
            return;
        }
        saveFile = new File(savePath);
        if (savedInstanceState != null) {
            fullSize = savedInstanceState.getBoolean(STATE_FULL_SIZE);
            return;
        }
        File dir = saveFile.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        saveFile.delete();
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = providerUri(saveFile);
        if (output != null) {
            fullSize = true;
            capture.putExtra(MediaStore.EXTRA_OUTPUT, output);
            capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException | SecurityException e) {
            // SecurityException: the app declares CAMERA but the user has not granted it.
            Toast.makeText(this, "相机不可用", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_FULL_SIZE, fullSize);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        if (resultCode == RESULT_OK && !fullSize && data != null && data.getExtras() != null
                && data.getExtras().get("data") instanceof Bitmap) {
            try (OutputStream out = new FileOutputStream(saveFile)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                saveFile.delete();
            }
        }
        if (resultCode == RESULT_OK && saveFile.length() > 0) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_SAVE_PATH, saveFile.getAbsolutePath()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** A content uri for the file from the app's FileProvider, or null if none covers it. */
    private Uri providerUri(File file) {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    if (FileProvider.class.getName().equals(provider.name)) {
                        try {
                            return FileProvider.getUriForFile(this, provider.authority, file);
                        } catch (IllegalArgumentException notCovered) {
                            // try the next provider
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no providers to use
        }
        return null;
    }
}
