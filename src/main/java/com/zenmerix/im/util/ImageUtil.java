/*
 * Bitmap helpers: read image dimensions without decoding pixels, decode files downsampled toward a
 * bounding box, and rescale bitmaps with a lower limit on the scale. They also mask a bitmap with
 * a drawable's shape, save it as JPEG and build thumbnail URLs. createCircleImage resizes through
 * resizeBitmap first. loadBitmap needs two decode passes: bounds first, then pixels at the chosen
 * sample size.
 */
package com.zenmerix.im.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

public class ImageUtil {
    /**
     * 图片加载最大宽度
     */
    public static final int LOAD_MAX_WIDTH = 200;

    /**
     * 图片加载最大高度
     */
    public static final int LOAD_MAX_HEIGHT = 200;

    /**
     * 图片大的最大宽度
     */
    public static final int BIG_MAX_WIDTH = 1000;

    /**
     * 图片大的最大高度
     */
    public static final int BIG_MAX_HEIGHT = 1000;

    /**
     * 图片小的最大宽度
     */
    public static final int SMALL_MAX_WIDTH = 400;

    /**
     * 图片小的最大高度
     */
    public static final int SMALL_MAX_HEIGHT = 500;

    /**
     * 图片小的最小宽度
     */
    public static final int SMALL_MIN_WIDTH = 200;

    /**
     * 图片小的最小高度
     */
    public static final int SMALL_MIN_HEIGHT = 200;

    /**
     * 压缩后最小宽度比例
     */
    public static final float MIN_SCALE_WIDTH = 0.33f;

    /**
     * 压缩后最小高度比例
     */
    public static final float MIN_SCALE_HEIGHT = 0.33f;

    /**
     * 生成圆形图片
     */
    public static Bitmap createCircleImage(Drawable drawable, Bitmap bitmap) {
        // Shrinks or enlarges the bitmap to fit 400x500 before masking.
        Bitmap temp = resizeBitmap(bitmap, SMALL_MAX_WIDTH, SMALL_MAX_HEIGHT);
        Bitmap output = null;
        if (temp != null) {
            // The drawable is sized to the bitmap so its shape covers the whole output.
            drawable.setBounds(0, 0, temp.getWidth(), temp.getHeight());
            output = Bitmap.createBitmap(temp.getWidth(),
                    temp.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            drawable.draw(canvas);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // SRC_IN keeps bitmap pixels only where the drawable has already painted, so the
            // drawable's alpha works as the mask.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            if (!temp.isRecycled()) {
                canvas.drawBitmap(temp, 0, 0, paint);
                // createBitmap can hand back the source bitmap itself, so only a separate resized
                // copy is recycled, never the caller's bitmap.
                if (temp != bitmap) {
                    temp.recycle();
                }
            }
        }
        return output;
    }

    /**
     * 获取图片的宽高
     *
     * @param path 图片路径
     * @return 长度为2的数组，下标为0的为宽度，下标为1的为高度
     */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 禁止加载显示图像，只计算图像宽高
        //Do not load the image to memory, only read the width and height of the image.
        options.inJustDecodeBounds = true;
        // Only the bounds are decoded. If the file cannot be decoded, outWidth and outHeight are
        // -1.
        BitmapFactory.decodeFile(path, options);
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        return new int[]{imageWidth, imageHeight};
    }

    /**
     * Example: "abc" with 200 and 200 becomes "abc-200-200". URLs ending in png, jpg or jpeg, in
     * all lower or all upper case, stay unchanged, while "Jpg" still gets the suffix.
     */
    public static String getThumbnailUrl(String url, int maxWidth, int maxHeight) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (!url.endsWith("png") && !url.endsWith("jpg") && !url.endsWith("jpeg") && !url.endsWith("PNG") && !url.endsWith("JPG") && !url.endsWith("JPEG")) {
            url = url + "-" + maxWidth + "-" + maxHeight;
        }

        return url;
    }


    /**
     * 压缩原图大小,防止OOM
     *
     * @param path      原图路径
     * @param maxWidth  压缩后最大宽度
     * @param maxHeight 压缩后最大高度
     */
    public static Bitmap loadBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options localOptions = new BitmapFactory.Options();
        // 只加载图片尺寸不加载图片
        localOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, localOptions);

        // Example: a 3000x2000 image in a 1000x1000 box gives ratios 3.0 and 2.0, and the larger
        // one becomes the sample size, 3. The decoder may round this down to a power of two.
        float scaleWidth = localOptions.outWidth / (float) maxWidth;
        float scaleHeight = localOptions.outHeight / (float) maxHeight;
        int scale = 1;
        if (scaleHeight > scaleWidth) {
            scale = Math.round(scaleHeight);
        } else {
            scale = Math.round(scaleWidth);
        }
        // 缩放比
        localOptions.inSampleSize = scale;

        // Images smaller than the box round to 0, for example 100/1000 gives 0.1 and rounds to 0,
        // so the size is forced to 1 and the image is decoded at full size. Because Math.round is
        // used, a ratio of 1.4 becomes 1 and the result can exceed the box.
        if (localOptions.inSampleSize < 1) {
            localOptions.inSampleSize = 1;
        }
        localOptions.inJustDecodeBounds = false;
        long begin = System.currentTimeMillis();

        // Returns null when the path cannot be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(path, localOptions);
        long end = System.currentTimeMillis();

        long cost = end - begin;
        Log.d("DEBUG", "load image cost: " + cost);
        return bitmap;
    }

    /**
     * 压缩图片
     *
     * @param bitmap    需要压缩的图片
     * @param maxWidth  压缩后的图片宽度
     * @param maxHeight 压缩后的图片高度
     * @return 压缩后的图片
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        // Example for a 400x500 box: 800x600 gives scales 0.5 and 0.833, and width wins at 0.5 for
        // 400x300. 400x4000 gives a height scale of 0.125, which is not above 0.33, so x uses 0.33
        // and the result is distorted to 132x500. Small images are enlarged, so 100x100 becomes
        // 400x400.
        if (bitmap != null) {
            int bitmapWidth = bitmap.getWidth();    // 图片宽度
            int bitmapHeight = bitmap.getHeight();  // 图片高度

            // 计算比例，缩放时防失真
            float widthScale = maxWidth / (float) bitmapWidth;
            float heightScale = maxHeight / (float) bitmapHeight;
            Matrix matrix = new Matrix();
            if (heightScale < widthScale) {
                // 缩放比例过小会引起图片的变形
                if (heightScale > MIN_SCALE_HEIGHT) {
                    matrix.postScale(heightScale, heightScale);
                } else {
                    matrix.postScale(MIN_SCALE_WIDTH, heightScale);
                }
            } else {
                if (widthScale > MIN_SCALE_WIDTH) {
                    matrix.postScale(widthScale, widthScale);
                } else {
                    matrix.postScale(widthScale, MIN_SCALE_HEIGHT);
                }
            }
            // Applies the matrix to the whole source with filtering and returns a new bitmap. A
            // null input skips this and returns null.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        }
        return null;
    }

    public static void saveBitmap(Bitmap bitmap, String filePath) {
        try {
            File f = new File(filePath);
            FileOutputStream out = new FileOutputStream(f);
            try {
                // Writes JPEG at quality 100 over any existing file. Transparency is lost because
                // JPEG has no alpha, and any failure is only printed.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
