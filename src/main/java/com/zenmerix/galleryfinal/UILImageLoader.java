/*
 * The gallery's picture loader, backed by Glide: files are decoded at the cell's size.
 */
package com.zenmerix.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenmerix.galleryfinal.widget.GFImageView;

import java.io.File;

/**
 * Glide-backed ImageLoader; defaultDrawable serves as both placeholder and error image.
 */
public class UILImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable,
                             int width, int height) {
        // Glide.with rejects a destroyed activity, so loads for a closing screen are skipped.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        RequestOptions options = new RequestOptions().placeholder(defaultDrawable).error(defaultDrawable)
                .override(width, height).centerCrop();
        Glide.with(activity).load(new File(path)).apply(options).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Clears only Glide's memory cache, through the core config's context; the disk cache is
        // left as it is.
        Glide.get(GalleryFinal.getCoreConfig().getContext()).clearMemory();
    }
}
