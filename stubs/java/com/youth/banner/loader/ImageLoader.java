package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the youth banner 1.x image-loader base class (1.x is not served): the app's
 * loaders extend it and put a banner page's picture into its ImageView.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
