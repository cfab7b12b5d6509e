package com.huantansheng.easyphotos.e;

/**
 * Stand-in for the image engine handed to EasyPhotos.createAlbum (EasyPhotos is not served). The
 * stand-in album is the device's own picker, which draws its own thumbnails, so the engine has
 * nothing to load.
 */
public class b_2 {

    private static final b_2 INSTANCE = new b_2();

    private b_2() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }
}
