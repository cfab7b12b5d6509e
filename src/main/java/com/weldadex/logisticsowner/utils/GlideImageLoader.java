/*
 * Lets the banner library show each item by handing it to ImageLoader2.load.
 */
package com.weldadex.logisticsowner.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // A path that is not an Integer throws ClassCastException.
        ImageLoader2.load((Integer) path, imageView);

    }
}
