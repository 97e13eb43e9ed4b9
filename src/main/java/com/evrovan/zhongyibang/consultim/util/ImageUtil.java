/*
 * Decodes image files at reduced size, scales bitmaps to fit a box, saves them as JPEG and masks a
 * bitmap with a drawable's shape. loadBitmap picks a whole-number sample size, and resizeBitmap
 * then scales exactly with a matrix. Each step logs its elapsed time under the DEBUG tag.
 */
package com.evrovan.zhongyibang.consultim.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

public class ImageUtil {

    public final static int SMALL_MAX_WIDTH = 400;
    public final static int SMALL_MAX_HEIGHT = 400;
    
    public final static int BIG_MAX_WIDTH = 1000;
    public final static int BIG_MAX_HEIGHT = 1000;
    
    public final static int LOAD_MAX_WIDTH = 200;
    public final static int LOAD_MAX_HEIGHT = 200;
    
    public final static HashMap<String, Bitmap> CACHED_BITMAP = new HashMap<String, Bitmap>();

    /**
     * Passing 0 for inWidth or inHeight makes the method read the real size from the file header
     * first; otherwise the given size is used as is.
     */
    public static Bitmap loadBitmap(String picpath, int inWidth,
            int inHeight, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int width = inWidth;
        int height = inHeight;
        if (width == 0 || height == 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picpath, options);
            width = options.outWidth;
            height = options.outHeight;
        }
        options.inJustDecodeBounds = false;

        // The larger ratio wins so both sides shrink into the box: 3000x2000 into 1000x1000 gives
        // ratios 3 and 2, so sample size 3. Rounding can leave the result above the box, as 1.4
        // rounds to 1, and ratios below 1 end at 1, so nothing is enlarged.
        float hScale = width / (float) maxWidth;
        float vScale = height / (float) maxHeight;
        float scale = vScale > hScale ? vScale : hScale;
        options.inSampleSize = Math.round(scale);
        if (options.inSampleSize < 1) {
            options.inSampleSize = 1;
        }
        long startime = System.currentTimeMillis();
        Bitmap bmp = BitmapFactory.decodeFile(picpath, options);
        long endtime = System.currentTimeMillis();
        Log.d("DEBUG", "load image cost: " + (endtime - startime));
        return bmp;
    }

    public static Bitmap resizeBitmap(Bitmap bmp, int maxWidth, int maxHeight) {
        int owidth = bmp.getWidth();
        int oheight = bmp.getHeight();
        float hScale = maxWidth / (float)owidth;
        float vScale = maxHeight / (float)oheight;
        Matrix matrix = new Matrix();
        // The smaller ratio keeps both sides inside the box and keeps the aspect ratio: 2000x1000
        // into 400x400 gives 0.2 and 0.4, so 0.2 yields 400x200; ratios above 1 enlarge a small
        // bitmap.
        if (vScale < hScale) {
            matrix.postScale(vScale, vScale);
        } else {
            matrix.postScale(hScale, hScale);
        }
        long startime = System.currentTimeMillis();
        Bitmap resizedBitmap = Bitmap.createBitmap(bmp, 0, 0, owidth, oheight,
                matrix, true);
        long endtime = System.currentTimeMillis();
        Log.d("DEBUG", "resize image cost: " + (endtime - startime));
        return resizedBitmap;
    }
    
    public static void saveBitmap(Bitmap bitmap, String picturePath) {
        try {
            File file = new File(picturePath);
            FileOutputStream out = new FileOutputStream(file);
            try {
                // Quality 100 is the highest JPEG setting; any exception, such as a bad path, is
                // only printed, so the caller cannot tell whether the file was written.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The drawable, stretched to the bitmap's size, is drawn first as a mask; SRC_IN then keeps
     * bitmap pixels only where the mask has alpha, so the output takes the drawable's shape.
     */
    public static Bitmap createCircleImage(Drawable drawable, Bitmap bitmap) {
        long starttime = System.currentTimeMillis();
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        drawable.draw(canvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        long endtime = System.currentTimeMillis();
        Log.d("DEBUG", "draw image cost: " + (endtime - starttime));
        return output;
    }
    
    /**
     * Reads only the header, so no pixel memory is allocated; returns width then height.
     */
    public static int[] getImageSize(String picpath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picpath, options);
        return new int[]{options.outWidth, options.outHeight};
    }
}
