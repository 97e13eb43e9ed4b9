/*
 * How the gallery screens load a picture file into a view; CoreConfig carries the app's choice.
 */
package com.zenmerix.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.zenmerix.galleryfinal.widget.GFImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable,
                      int width, int height);

    void clearMemoryCache();
}
