package com.linchaolong.android.imagepicker.cropper;

/**
 * Stand-in for the image cropper's view class (the cropper is not served by any registry): the
 * app only uses its option enums.
 */
public final class CropImageView {

    private CropImageView() {
    }

    /** Crop-frame guidelines of the crop screen. */
    public enum Guidelines {
        OFF
    }

    /** Shape of the cropped area. */
    public enum CropShape {
        RECTANGLE
    }
}
