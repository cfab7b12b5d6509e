package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.e.b_2;

/**
 * Stand-in for EasyPhotos (not served by any registry). The album is the device's picker, reached
 * through {@link AlbumActivity}; the result comes back to the caller's onActivityResult with the
 * request code given to start, as an ArrayList of Photo under {@link #RESULT_PHOTOS}.
 */
public final class EasyPhotos {

    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, b_2 imageEngine) {
        return new AlbumBuilder(activity);
    }

    public static final class AlbumBuilder {

        private final Activity activity;

        AlbumBuilder(Activity activity) {
            this.activity = activity;
        }

        /** Used by the album's own camera button, which the device picker does not have. */
        public AlbumBuilder setFileProviderAuthority(String authority) {
            return this;
        }

        /** A menu of the album screen; the device picker has none. */
        public AlbumBuilder setPuzzleMenu(boolean show) {
            return this;
        }

        /** A menu of the album screen; the device picker has none. */
        public AlbumBuilder setCleanMenu(boolean show) {
            return this;
        }

        public void start(int requestCode) {
            activity.startActivityForResult(new Intent(activity, AlbumActivity.class), requestCode);
        }
    }
}
