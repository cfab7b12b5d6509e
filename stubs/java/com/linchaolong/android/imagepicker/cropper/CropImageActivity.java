/*
 * The crop is taken with no frame for the user to drag, unlike the real cropper. The picture's
 * EXIF rotation is also ignored, which the cropper applies.
 */
package com.linchaolong.android.imagepicker.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the cropper's crop screen (the cropper is not served; dragging a crop frame is
 * device UI). Without a frame to drag it takes the largest centred area of the requested aspect
 * ratio, writes it to a JPEG in the cache and returns that file's uri as the intent data.
 */
public class CropImageActivity extends Activity {

    private static final int MAX_SIDE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        int aspectX = getIntent().getIntExtra(CropImage.EXTRA_ASPECT_X, 0);
        int aspectY = getIntent().getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
        Bitmap bitmap = source == null ? null : decode(source);
        if (bitmap == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            if ((long) w * aspectY > (long) h * aspectX) {
                w = Math.max(1, (int) ((long) h * aspectX / aspectY));
            } else {
                h = Math.max(1, (int) ((long) w * aspectY / aspectX));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // The real cropper returns its result as a parcelable extra. Here the result is the
            // intent data, which this CropImage.getActivityResult reads.
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (Exception e) {
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private Bitmap decode(Uri source) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
