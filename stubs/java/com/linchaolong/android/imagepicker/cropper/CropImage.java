package com.linchaolong.android.imagepicker.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the image cropper's entry class (not served by any registry). The crop screen is
 * {@link CropImageActivity}; its result comes back to the caller's onActivityResult with the
 * request code given to start, and {@link #getActivityResult(Intent)} reads it.
 */
public final class CropImage {

    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_ASPECT_X = "CROP_IMAGE_EXTRA_ASPECT_X";
    static final String EXTRA_ASPECT_Y = "CROP_IMAGE_EXTRA_ASPECT_Y";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The crop result of a RESULT_OK intent from the crop screen, or null without one. */
    public static ActivityResult getActivityResult(Intent data) {
        return data == null || data.getData() == null ? null : new ActivityResult(data.getData());
    }

    public static final class ActivityBuilder {

        private final Uri source;
        private int aspectX;
        private int aspectY;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        /** A gesture option of the crop screen; the stand-in screen takes no gestures. */
        public ActivityBuilder setMultiTouchEnabled(boolean enabled) {
            return this;
        }

        /** A drawing option of the crop screen; the stand-in screen draws no frame. */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        /** RECTANGLE is the only shape the app asks for, and the only one cropped. */
        public ActivityBuilder setCropShape(CropImageView.CropShape shape) {
            return this;
        }

        public ActivityBuilder setAspectRatio(int x, int y) {
            aspectX = x;
            aspectY = y;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, CropImageActivity.class)
                    .putExtra(EXTRA_SOURCE, source)
                    .putExtra(EXTRA_ASPECT_X, aspectX)
                    .putExtra(EXTRA_ASPECT_Y, aspectY);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static final class ActivityResult {

        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** The cropped picture, a file uri. */
        public Uri getUri() {
            return uri;
        }
    }
}
