/*
 * Loads pictures into the call kit's image views with Glide: a URL, a file path, a resource id or
 * any other model Glide takes; clear drops the pending load and the picture.
 */
package com.tencent.qcloud.tuikit.tuicallkit.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {
    public static void loadImage(Context context, ImageView imageView, Object model) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(model).into(imageView);
    }

    public static void clear(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).clear(imageView);
    }
}
