/*
 * Static helpers that pass each image request to Glide, tied to the ImageView's lifecycle or, for
 * a custom target, to App.context. The overloads differ only in their source type, in placeholder
 * handling and in circular cropping.
 */
package com.weldadex.logisticsowner.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.winspread.base.app.App;

/**
 * Glide loads of pictures by url or resource.
 */
public class ImageLoader2 {

    public static void load(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * @param placeholder shown while loading and when the url is empty or fails
     */
    public static void load(String url, ImageView imageView, @DrawableRes int placeholder) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void load(@DrawableRes int resId, ImageView imageView) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    /**
     * This works like the placeholder overload of load, except that the loaded picture is cropped
     * to a circle.
     */
    public static void loadCircle(String url, ImageView imageView, @DrawableRes int placeholder) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(imageView);
    }

    /**
     * The request is bound to App.context rather than to a view, so it is not tied to any screen's
     * lifecycle; the Drawable goes to the caller's target.
     */
    public static void loadPic(String url, CustomTarget<Drawable> target) {
        Glide.with(App.context).load(url).into(target);
    }
}
