/*
 * Wraps Glide so callers can load URLs, files and raw resources into ImageViews with one call. Two
 * shared option sets fix ARGB_8888 decoding, a 15-second timeout, and a circle or square
 * placeholder used while loading and on error. Most URL loads first pass the address through
 * ImgUrlParams.INSTANCE.joinCustomParams. The WithoutParams variants and the File, GlideUrl and
 * raw-resource loads skip that step. Activity, Fragment and Context overloads only pick the
 * matching Glide RequestManager and delegate to it. Bitmap helpers resize to fit 400 by 500 and
 * mask the image with a drawable's shape.
 */
package com.zenmerix.basemodule.utils;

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
import androidx.annotation.RawRes;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.zenmerix.basemodule.R;
import com.zenmerix.basemodule.constants.ImgUrlParams;

import java.io.File;

public class ImgLoadUtil {

    /**
     * The box createCircleImage fits the bitmap into before masking it.
     */
    public static final int SMALL_MAX_WIDTH = 400;
    public static final int SMALL_MAX_HEIGHT = 500;

    /**
     * Shared circle options: the loading_circle drawable is both the placeholder and the error
     * image, and the timeout is 15000 ms.
     */
    public static final RequestOptions circleOption = new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).placeholder(R.drawable.loading_circle)
            .timeout(15000).error(R.drawable.loading_circle);

    /**
     * Shared square options, the same as circleOption except they use the loading_square drawable.
     */
    public static final RequestOptions squareOption = new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).placeholder(R.drawable.loading_square)
            .timeout(15000).error(R.drawable.loading_square);

    /**
     * The floors for resizeBitmap. When the fitting factor for one axis is at or below 0.1, the
     * other axis is scaled by 0.1 instead of that factor.
     */
    public static final float MIN_SCALE_WIDTH = 0.1f;
    public static final float MIN_SCALE_HEIGHT = 0.1f;

    /**
     * Resizes source into 400x500, paints bg_drawable at that size, then draws the bitmap with
     * SRC_IN so it only appears where the background has alpha. The resized copy is recycled after
     * drawing. A null source gives null.
     */
    public static Bitmap createCircleImage(Drawable bg_drawable, Bitmap source) {
        Bitmap dstbmp = null;
        Bitmap resizeBmp = resizeBitmap(source, SMALL_MAX_WIDTH, SMALL_MAX_HEIGHT);
        if (resizeBmp != null) {
            bg_drawable.setBounds(0, 0, resizeBmp.getWidth(), resizeBmp.getHeight());
            dstbmp = Bitmap.createBitmap(resizeBmp.getWidth(), resizeBmp.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(dstbmp);
            bg_drawable.draw(canvas);

            Paint paint = new Paint();
            paint.setAntiAlias(true);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            if (!resizeBmp.isRecycled()) {
                canvas.drawBitmap(resizeBmp, 0, 0, paint);
                if (resizeBmp != source) {
                    resizeBmp.recycle();
                }
            }
        }
        return dstbmp;
    }

    /**
     * Glide.with(activity) ties the request to the activity's lifecycle before handing off to the
     * RequestManager overload.
     */
    public static void loadDefaultCircle(Activity activity, String url, ImageView imageView) {
        loadDefaultCircle(Glide.with(activity), url, imageView);
    }

    public static void loadDefaultCircle(Fragment fragment, String url, ImageView imageView) {
        loadDefaultCircle(Glide.with(fragment), url, imageView);
    }

    /**
     * All the circle loads that take an ImageView end here. The load has no asBitmap, so Glide
     * chooses the Drawable type it decodes.
     */
    public static void loadDefaultCircle(RequestManager glide, String url, ImageView imageView) {
        glide.load(ImgUrlParams.INSTANCE.joinCustomParams(url)).apply(circleOption).into(imageView);
    }

    public static void loadDefaultCircle(Context context, String url, ImageView imageView) {
        loadDefaultCircle(Glide.with(context), url, imageView);
    }

    /**
     * Returns the request without a target, so the caller can add options and call into. Nothing
     * loads until into is called.
     */
    public static RequestBuilder<Bitmap> loadDefaultCircle(Context context, String url) {
        return Glide.with(context).asBitmap().load(ImgUrlParams.INSTANCE.joinCustomParams(url)).apply(circleOption);
    }

    /**
     * Adds an override of width by height to a copy of the circle options before returning the
     * builder.
     */
    public static RequestBuilder<Bitmap> loadDefaultCircle(Context context, String url, int width, int height) {
        return Glide.with(context).asBitmap().load(ImgUrlParams.INSTANCE.joinCustomParams(url)).apply(circleOption.clone().override(width, height));
    }

    /**
     * Loads url exactly as given, with no joinCustomParams, but still uses the circle placeholder
     * and error image.
     */
    public static void loadDefaultCircleWithoutParams(RequestManager glide, String url, ImageView imageView) {
        glide.load(url).apply(circleOption).into(imageView);
    }

    public static void loadDefaultCircleWithoutParams(Fragment fragment, String url, ImageView imageView) {
        loadDefaultCircleWithoutParams(Glide.with(fragment), url, imageView);
    }

    public static void loadDefaultCircleWithoutParams(Activity activity, String url, ImageView imageView) {
        loadDefaultCircleWithoutParams(Glide.with(activity), url, imageView);
    }

    public static void loadDefaultSquare(Activity activity, String url, ImageView imageView) {
        loadDefaultSquare(Glide.with(activity), url, imageView);
    }

    public static void loadDefaultSquare(Fragment fragment, String url, ImageView imageView) {
        loadDefaultSquare(Glide.with(fragment), url, imageView);
    }

    /**
     * Uses the Bitmap builder below and displays it through a BitmapImageViewTarget.
     */
    public static void loadDefaultSquare(RequestManager glide, String url, ImageView imageView) {
        loadDefaultSquare(glide, url).into(new BitmapImageViewTarget(imageView));
    }

    public static RequestBuilder<Bitmap> loadDefaultSquare(RequestManager glide, String url) {
        return glide.asBitmap().load(ImgUrlParams.INSTANCE.joinCustomParams(url)).apply(squareOption);
    }

    public static void loadDefaultSquare(Context context, String url, ImageView imageView) {
        loadDefaultSquare(Glide.with(context), url, imageView);
    }

    /**
     * The caller's options replace squareOption entirely, so placeholder, error image and timeout
     * apply only if requestOptions sets them.
     */
    public static void loadDefaultSquare(Context context, String url, ImageView imageView, RequestOptions requestOptions) {
        Glide.with(context).asBitmap().load(ImgUrlParams.INSTANCE.joinCustomParams(url)).apply(requestOptions).into(imageView);
    }

    public static RequestBuilder<Bitmap> loadDefaultSquare(Context context, String url) {
        return Glide.with(context).asBitmap().load(ImgUrlParams.INSTANCE.joinCustomParams(url)).apply(squareOption);
    }

    /**
     * The GlideUrl is loaded as given, without joinCustomParams, and decoded to width by height.
     */
    public static RequestBuilder<Bitmap> loadDefaultSquare(Context context, GlideUrl glideUrl, int width, int height) {
        return Glide.with(context).asBitmap().load(glideUrl).apply(squareOption.clone().override(width, height));
    }

    public static void loadDefaultSquare(Context context, String url, ImageView imageView, int width, int height) {
        RequestBuilder<Bitmap> requestBuilder = loadDefaultSquare(context, url, width, height);
        requestBuilder.into(imageView);
    }

    public static void loadDefaultSquare(Context context, String url, ImageView imageView, int width, int height, int radius) {
        RequestBuilder<Bitmap> requestBuilder = loadDefaultSquare(context, url, width, height, radius);
        requestBuilder.into(imageView);
    }

    public static RequestBuilder<Bitmap> loadDefaultSquare(Context context, String url, int width, int height) {
        return Glide.with(context).asBitmap().load(ImgUrlParams.INSTANCE.joinCustomParams(url)).apply(squareOption.clone().override(width, height));
    }

    /**
     * Rounds all four corners by radius, then applies the square options with a size override of
     * width by height.
     */
    public static RequestBuilder<Bitmap> loadDefaultSquare(Context context, String url, int width, int height, int radius) {
        return Glide.with(context).asBitmap().load(ImgUrlParams.INSTANCE.joinCustomParams(url))
                .apply(RequestOptions.bitmapTransform(new GranularRoundedCorners(radius, radius, radius, radius))).apply(squareOption.clone().override(width, height));
    }

    /**
     * radius must hold at least four values, passed to GranularRoundedCorners in its order:
     * top-left, top-right, bottom-right, bottom-left. With fewer values the call throws
     * ArrayIndexOutOfBoundsException. The ".gif" test is case-sensitive and throws on a null url.
     */
    public static void loadDefaultSquareWithCorner(Context context, String url, ImageView imageView, int... radius) {
        // A ".gif" address goes to loadGif so it stays animated, because asBitmap would give a
        // single frame.
        if (url.endsWith(".gif")) {
            loadGif(context, url, imageView, radius[0], radius[1], radius[2], radius[3]);
        } else {
            Glide.with(context).asBitmap().load(ImgUrlParams.INSTANCE.joinCustomParams(url)).apply(squareOption)
                    .apply(RequestOptions.bitmapTransform(new GranularRoundedCorners(radius[0], radius[1], radius[2], radius[3])))
                    .into(imageView);
        }
    }

    /**
     * Loads a local file as a bitmap at width by height with the square options. There is no
     * joinCustomParams step here.
     */
    public static void loadFileBitmap(Context context, File file, ImageView imageView, int width, int height) {
        Glide.with(context).asBitmap().load(file).apply(squareOption.clone().override(width, height)).into(imageView);
    }

    /**
     * Chooses between the GIF and bitmap paths by the file's absolute path, with the same
     * four-radius rule as loadDefaultSquareWithCorner.
     */
    public static void loadFileSquareWithCorner(Context context, File file, ImageView imageView, int... radius) {
        if (file.getAbsolutePath().endsWith(".gif")) {
            loadGifFile(context, file, imageView, radius[0], radius[1], radius[2], radius[3]);
        } else {
            Glide.with(context).asBitmap().load(file).apply(squareOption)
                    .apply(RequestOptions.bitmapTransform(new GranularRoundedCorners(radius[0], radius[1], radius[2], radius[3])))
                    .into(imageView);
        }
    }

    /**
     * The GIF loads set only a timeout, so no placeholder or error image is shown.
     */
    public static void loadGif(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(ImgUrlParams.INSTANCE.joinCustomParams(url)).timeout(15000).into(imageView);
    }

    /**
     * Rounds the corners with the first four radius values, so at least four are required.
     */
    public static void loadGif(Context context, String url, ImageView imageView, int... radius) {
        Glide.with(context).asGif().load(ImgUrlParams.INSTANCE.joinCustomParams(url)).timeout(15000)
                .apply(RequestOptions.bitmapTransform(new GranularRoundedCorners(radius[0], radius[1], radius[2], radius[3]))).into(imageView);
    }

    /**
     * Plays a GIF from a raw resource id. No URL parameters are added here.
     */
    public static void loadGif(Context context, @RawRes int resourceId, ImageView imageView) {
        Glide.with(context).asGif().load(resourceId).timeout(15000).into(imageView);
    }

    public static void loadGifFile(Context context, File file, ImageView imageView, int... radius) {
        Glide.with(context).asGif().load(file).timeout(15000)
                .apply(RequestOptions.bitmapTransform(new GranularRoundedCorners(radius[0], radius[1], radius[2], radius[3]))).into(imageView);
    }

    /**
     * No placeholder or error image is set, so the view stays as it was until the load finishes.
     * The listener receives the Drawable request's success and failure callbacks.
     */
    public static void loadGifNoPlaceholder(Context context, String url, ImageView imageView, int radius, RequestListener<Drawable> listener) {
        Glide.with(context).load(ImgUrlParams.INSTANCE.joinCustomParams(url)).apply(RequestOptions.bitmapTransform(new GranularRoundedCorners(radius, radius, radius, radius))).
                listener(listener).into(imageView);
    }

    /**
     * Loads with only a timeout, so there is no placeholder or error image.
     */
    public static void loadNoDefault(Context context, String url, ImageView imageView) {
        Glide.with(context).load(ImgUrlParams.INSTANCE.joinCustomParams(url)).timeout(15000).into(imageView);
    }

    /**
     * A null url skips the GIF check and goes to the non-GIF branch.
     */
    public static void loadSquare(Context context, String url, ImageView imageView) {
        if (url != null && url.endsWith(".gif")) {
            loadGif(context, url, imageView);
        } else {
            Glide.with(context).load(ImgUrlParams.INSTANCE.joinCustomParams(url)).apply(squareOption).timeout(15000).into(imageView);
        }
    }

    /**
     * Like the ImageView square load, but rounds all four corners by radius and loads without
     * asBitmap.
     */
    public static void loadSquare(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(ImgUrlParams.INSTANCE.joinCustomParams(url)).apply(squareOption)
                .apply(RequestOptions.bitmapTransform(new GranularRoundedCorners(radius, radius, radius, radius)))
                .into(imageView);
    }

    /**
     * Rounds the corners with the first four radius values and sets the 15000 ms timeout.
     */
    public static void loadSquareWithCorners(Context context, String url, ImageView imageView, int... radius) {
        Glide.with(context).load(ImgUrlParams.INSTANCE.joinCustomParams(url)).apply(squareOption)
                .apply(RequestOptions.bitmapTransform(new GranularRoundedCorners(radius[0], radius[1], radius[2], radius[3])))
                .timeout(15000).into(imageView);
    }

    /**
     * Same as the single-radius loadSquare, but also hands listener the request's callbacks.
     */
    public static void loadSquareWithListener(Context context, String url, ImageView imageView, int radius, RequestListener<Drawable> listener) {
        Glide.with(context).load(ImgUrlParams.INSTANCE.joinCustomParams(url)).apply(squareOption)
                .apply(RequestOptions.bitmapTransform(new GranularRoundedCorners(radius, radius, radius, radius))).
                listener(listener).into(imageView);
    }

    /**
     * Requests the original size, then replaces the normal display step. The decoded bitmap is
     * passed through createCircleImage, and the masked result is set on the view directly.
     */
    public static void loadWithBackground(Context context, String url, ImageView imageView, final Drawable backgroundDrawable) {
        Glide.with(context).asBitmap().load(ImgUrlParams.INSTANCE.joinCustomParams(url)).apply(squareOption.clone().override(Target.SIZE_ORIGINAL))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        view.setImageBitmap(createCircleImage(backgroundDrawable, resource));
                    }
                });
    }

    /**
     * Scales by the smaller fitting factor so both sides fit the box, unless that factor is at or
     * below the 0.1 floor. An 8000x1000 source with a 400x500 box gives sx=0.05 and sy=0.5, so it
     * scales by (0.05, 0.1) to 400x100. A null source gives null.
     */
    public static Bitmap resizeBitmap(Bitmap source, int max_width, int max_height) {
        if (source != null) {
            int imgWidth = source.getWidth();
            int imgHeight = source.getHeight();
            float sx = (float) max_width / imgWidth;
            float sy = (float) max_height / imgHeight;

            Matrix mat = new Matrix();
            if (sy < sx) {
                if (sy > MIN_SCALE_HEIGHT) {
                    mat.postScale(sy, sy);
                } else {
                    mat.postScale(MIN_SCALE_WIDTH, sy);
                }
            } else {
                if (sx > MIN_SCALE_WIDTH) {
                    mat.postScale(sx, sx);
                } else {
                    mat.postScale(sx, MIN_SCALE_HEIGHT);
                }
            }

            return Bitmap.createBitmap(source, 0, 0, imgWidth, imgHeight, mat, true);
        }
        return null;
    }

    /**
     * Stops the requests of the RequestManager for this context until resume is called with the
     * same context.
     */
    public static void pause(Context context) {
        Glide.with(context).pauseRequests();
    }

    public static void resume(Context context) {
        Glide.with(context).resumeRequests();
    }

}
