/*
 * Wraps Glide to load images from URLs, files or GlideUrl objects into ImageViews, using two
 * shared presets for placeholder, error image and timeout. Load methods get a RequestManager
 * through Glide.with for a Context, Activity or Fragment and apply circleOptions or squareOptions,
 * cloning them when a size override is added. They then either call into on a view or return the
 * RequestBuilder for the caller to finish. loadWithBackground passes the decoded bitmap through
 * createCircleImage, which scales it with resizeBitmap and clips it to the alpha of a mask
 * drawable.
 */
package com.zenmerix.imgloaderlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.zensatia.imgloaderlib.R;

import java.io.File;

/**
 * 加载图片的工具类。
 */
public class ImgLoadUtil {

    /**
     * resizeBitmap compares the limiting scale factor against this value. When that factor is 0.1
     * or less, the other axis gets this fixed minimum instead of the same factor.
     */
    public static final float MIN_SCALE_WIDTH = 0.1f;

    public static final float MIN_SCALE_HEIGHT = 0.1f;

    /**
     * Box that createCircleImage scales into, 400 by 500 pixels; the limiting side is made to meet
     * it, so small images are enlarged as well as large ones shrunk.
     */
    public static final int SMALL_MAX_WIDTH = 400;

    public static final int SMALL_MAX_HEIGHT = 500;

    /**
     * Shared preset for avatar loads: ARGB_8888 decoding, loading_circle as both placeholder and
     * error image, and a 15000 ms timeout. Callers that add an override clone it first, so the
     * change stays out of other requests.
     */
    public static final RequestOptions circleOptions = new RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .placeholder(R.drawable.loading_circle)
            .timeout(1000 * 15)
            .error(R.drawable.loading_circle);

    /**
     * Same settings as circleOptions, with loading_square as the placeholder and error image.
     */
    public static final RequestOptions squareOptions = new RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .placeholder(R.drawable.loading_square)
            .timeout(1000 * 15)
            .error(R.drawable.loading_square);

    /**
     * Returns a new ARGB_8888 bitmap the size of the scaled image, showing the image only where
     * the mask is drawn, or null when backBmp is null. As a side effect the mask drawable's bounds
     * are changed.
     */
    public static Bitmap createCircleImage(Drawable maskDrawable, Bitmap backBmp) {
        Bitmap target = resizeBitmap(backBmp, SMALL_MAX_WIDTH, SMALL_MAX_HEIGHT);
        if (target == null) {
            return null;
        }
        // Stretches the mask to the scaled image's size so that the two line up pixel for pixel.
        maskDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(
                target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        maskDrawable.draw(canvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // SRC_IN keeps the image's colour only where the mask already drew pixels and multiplies
        // by the mask's alpha, so transparent mask areas stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        if (!target.isRecycled()) {
            canvas.drawBitmap(target, 0, 0, paint);
            // The createBitmap call in resizeBitmap can return its input object itself. Recycling
            // then would destroy the caller's bitmap, so only a distinct scaled copy is freed.
            if (target != backBmp) {
                target.recycle();
            }
        }
        return bitmap;
    }

    /**
     * 使用默认的头像形状来加载指定的URL。
     */
    public static void loadDefaultCircle(Context context,
                                         String url,
                                         ImageView imageView) {
        loadDefaultCircle(Glide.with(context), url, imageView);
    }

    /**
     * 使用默认的正方形占位图片来加载指定的URL。
     */
    public static void loadDefaultSquare(Context context,
                                         String url,
                                         ImageView imageView) {
        loadDefaultSquare(Glide.with(context), url, imageView);
    }

    /**
     * Decodes the file at the given width and height with the square placeholder; the clone leaves
     * the shared squareOptions unchanged.
     */
    public static void loadFileBitmap(Context context,
                                         File file,
                                         ImageView imageView,
                                         int width,
                                         int height
    ) {
        Glide.with(context)
                .asBitmap()
                .load(file)
                .apply(squareOptions.clone().override(width, height))
                .into(imageView);
    }

    /**
     * 加载指定的URL，但不使用任何占位图和错误图。
     */
    public static void loadNoDefault(Context context,
                                     String url,
                                     ImageView imageView) {
        // No options are applied, so this load has no placeholder, no error image and not the 15
        // second timeout of the presets.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 加载一个背景框包裹着的头像，注意，类型必须可以装换成Bitmap，比如装换成PNG得到的都可以
     */
    public static void loadWithBackground(Context context,
                                          String url,
                                          final ImageView imageView,
                                          final Drawable maskDrawable) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(squareOptions.clone().override(Target.SIZE_ORIGINAL))
                .into(
                        new BitmapImageViewTarget(imageView) {
                            // Replaces the default handling so that the view shows the masked copy
                            // instead of the raw resource; the super method is not called.
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                imageView.setImageBitmap(
                                        createCircleImage(maskDrawable, resource)
                                );
                            }
                        }
                );
    }

    /**
     * Pauses the requests of the RequestManager for this context; calling resume with the same
     * context restarts them.
     */
    public static void pause(Context context) {
        Glide.with(context)
                .pauseRequests();
    }

    /**
     * Scales the whole bitmap, with filtering, by the smaller of newWidth/w and newHeight/h so it
     * fits the box, and returns null for a null bitmap. Example: 800x1000 into 400x500 gives 0.5
     * on both axes and 400x500; 100x100 gives min(4, 5) = 4 and 400x400.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float wScale = newWidth / (float) w;
        float hScale = newHeight / (float) h;
        Matrix matrix = new Matrix();
        // When the limiting factor is 0.1 or less, only that axis uses it and the aspect ratio
        // changes. Example: 10000x100 into 400x500 gives wScale 0.04 and hScale 5, so x uses 0.04
        // and y uses 0.1, giving 400x10.
        if (hScale < wScale) {
            if (hScale > MIN_SCALE_HEIGHT) {
                matrix.postScale(hScale, hScale);
            } else {
                matrix.postScale(MIN_SCALE_WIDTH, hScale);
            }
        } else {
            if (wScale > MIN_SCALE_WIDTH) {
                matrix.postScale(wScale, wScale);
            } else {
                matrix.postScale(wScale, MIN_SCALE_HEIGHT);
            }
        }
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }

    public static void resume(Context context) {
        Glide.with(context)
                .resumeRequests();
    }

    /**
     * 使用默认的头像形状来加载指定的URL。
     */
    public static void loadDefaultCircle(Activity activity,
                                         String url,
                                         ImageView imageView) {
        // Glide.with(activity) ties the request to the activity's lifecycle; the Fragment
        // overloads do the same for a fragment.
        loadDefaultCircle(Glide.with(activity), url, imageView);
    }

    /**
     * 使用默认的正方形占位图片来加载指定的URL。
     */
    public static void loadDefaultSquare(Activity activity,
                                         String url,
                                         ImageView imageView) {
        loadDefaultSquare(Glide.with(activity), url, imageView);
    }

    /**
     * 使用默认的头像形状来加载指定的URL。
     */
    public static void loadDefaultCircle(Fragment fragment,
                                         String url,
                                         ImageView imageView) {
        loadDefaultCircle(Glide.with(fragment), url, imageView);
    }

    /**
     * 使用默认的正方形占位图片来加载指定的URL。
     */
    public static void loadDefaultSquare(Fragment fragment,
                                         String url,
                                         ImageView imageView) {
        loadDefaultSquare(Glide.with(fragment), url, imageView);
    }

    /**
     * 使用默认的头像形状来加载指定的URL。
     */
    public static void loadDefaultCircle(RequestManager requestManager,
                                         String url,
                                         ImageView imageView) {
        // circleOptions is applied without a clone because nothing is changed on it.
        requestManager
                .load(url)
                .apply(circleOptions)
                .into(imageView);
    }

    /**
     * 使用默认的正方形占位图片来加载指定的URL。
     */
    public static void loadDefaultSquare(RequestManager requestManager,
                                         String url,
                                         ImageView imageView) {
        // Goes through the RequestBuilder overload, so this loads a Bitmap rather than the default
        // drawable loaded by loadDefaultCircle.
        loadDefaultSquare(requestManager, url).into(imageView);
    }


    /**
     * 使用默认的正方形占位图片来加载指定的URL。
     */
    public static void loadDefaultSquare(Context context,
                                         String url,
                                         ImageView imageView, int cornerRadius) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(squareOptions)
                .apply(RequestOptions.bitmapTransform(new GranularRoundedCorners(cornerRadius, cornerRadius, cornerRadius, cornerRadius)))
                .into(imageView);
    }

    /**
     * Returns the builder without starting it; nothing loads until the caller adds a target, for
     * example with into.
     */
    public static RequestBuilder<Bitmap> loadDefaultCircle(
            Context context, String url, int width, int height) {
        return Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(circleOptions.clone().override(width, height));
    }

    public static RequestBuilder<Bitmap> loadDefaultSquare(
            RequestManager requestManager, String url) {
        return requestManager
                .asBitmap()
                .load(url)
                .apply(squareOptions);
    }

    public static RequestBuilder<Bitmap> loadDefaultCircle(Context context, String url) {
        return Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(circleOptions);
    }

    /**
     * Only the caller's options are applied, so there is no default placeholder, error image or
     * timeout unless requestOptions sets them.
     */
    public static void loadDefaultSquare(Context context, String url, ImageView imageView,RequestOptions requestOptions) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }


    public static RequestBuilder<Bitmap> loadDefaultSquare(
            Context context, String url, int width, int height) {
        return Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(squareOptions.clone().override(width, height));
    }

    /**
     * A GlideUrl lets the caller pass request headers along with the address.
     */
    public static RequestBuilder<Bitmap> loadDefaultSquare(
            Context context, GlideUrl url, int width, int height) {
        return Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(squareOptions.clone().override(width, height));
    }

    public static RequestBuilder<Bitmap> loadDefaultSquare(Context context, String url) {
        return Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(squareOptions);
    }

    /**
     * Builds the sized square request through the Context overload and starts it into the view.
     */
    public static void loadDefaultSquare(Context context, String url, ImageView imageView,int width ,int height) {
        loadDefaultSquare(context, url,width,height).into(imageView);
    }

}
