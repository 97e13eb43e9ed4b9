/*
 * Decodes, scales, masks and saves bitmaps with the platform Bitmap APIs. loadBitmap reads only
 * the image bounds first, so it can choose a subsample factor before the full decode. resizeBitmap
 * fits a bitmap into a 400 by 500 box, and createCircleImage uses that result, cut to the shape of
 * a background drawable. getThumbnailUrl only builds strings and never touches image data.
 */
package com.zenmerix.basemodule.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;

public class ImageUtil
{
	public static final int SMALL_MAX_WIDTH = 400;
	public static final int SMALL_MAX_HEIGHT = 500;
	
	public static final int LOAD_MAX_WIDTH = 200;
	public static final int LOAD_MAX_HEIGHT = 200;
	
	public static final float MIN_SCALE_WIDTH = 0.33f;
	public static final float MIN_SCALE_HEIGHT = 0.33f;
	
	/**
	 * Decoding with inJustDecodeBounds fills outWidth and outHeight without allocating pixels. The
	 * result is {width, height}.
	 */
	public static int[] getImageSize(String srcPath)
	{
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		newOpts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(srcPath, newOpts);
		int width = newOpts.outWidth;
		int height = newOpts.outHeight;
		return new int[]{width, height};
	}
		
	/**
	 * Empty or null input gives "". Names ending in a listed image extension are returned
	 * unchanged. Any other name gets size suffixes, so "abc" with 100 and 200 becomes
	 * "abc-100-200".
	 */
	static public String getThumbnailUrl(String imageUrl, int width, int height)
	{
		if (TextUtils.isEmpty(imageUrl))
		{
			return "";
		}
		else
		{
			// The check is case-sensitive and only lowercase "gif" is listed, so a name ending in
			// "GIF" still gets the suffix.
			if (imageUrl.endsWith("png") || imageUrl.endsWith("jpg") || imageUrl.endsWith("jpeg") 
					|| imageUrl.endsWith("PNG") || imageUrl.endsWith("JPG") || imageUrl.endsWith("JPEG")
					|| imageUrl.endsWith("gif"))
			{
				return imageUrl;
			}
			else
			{
				return imageUrl + "-" + width + "-" + height;
			}
		}
	}
	   
	/** 
     * 高效加载Bitmap
     * @param filePath 文件路径
     */  
    public static Bitmap loadBitmap(String filePath, int width, int height)  
    {  
        //读取图片大小  
        BitmapFactory.Options options = new BitmapFactory.Options();  
        options.inJustDecodeBounds = true;  
        BitmapFactory.decodeFile(filePath, options);
        
        // The larger of the two ratios becomes the sample size, so both sides end up at or near
        // the target. A 4000x3000 file with a 200x200 target gives w=20 and h=15, so inSampleSize
        // is 20.
        float w = (float) options.outWidth / width;
        float h = (float) options.outHeight / height;
        if (h > w)
        {
            options.inSampleSize = Math.round(h);
        }
        else
        {
            options.inSampleSize = Math.round(w);
        }
        // An image smaller than the target gives ratios below 0.5, and those round to 0. Clamping
        // to 1 decodes at full size.
        if (options.inSampleSize < 1) {
        	options.inSampleSize = 1;
        }
        
        options.inJustDecodeBounds = false;
        long start = System.currentTimeMillis();
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        XLLog.d("DEBUG", "load image cost: "+(System.currentTimeMillis() - start));
        return bitmap;
    }  
    
    public static Bitmap scale(Bitmap bitmap, float scale) {  
        Matrix matrix = new Matrix();  
        matrix.postScale(scale, scale);  
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),  
                bitmap.getHeight(), matrix, true);  
    }  
    
    public static Bitmap resizeBitmap(Bitmap source, int max_width, int max_height){
		if(source != null){
			int imgWidth = source.getWidth();
			int imgHeight = source.getHeight();
			// The smaller factor fits both sides in the box. If that factor falls to 0.33 or
			// below, 0.33 is used on the other axis instead. An 8000x1000 source with a 400x500
			// box gives sx=0.05 and sy=0.5, so it scales by (0.05, 0.33) to about 400x330.
			float sx = (float) max_width / imgWidth;
			float sy = (float) max_height/ imgHeight;
			
			Matrix mat = new Matrix();
			if(sy < sx){
				if(sy > 0.33f){
					mat.postScale(sy, sy);
				}else{
					mat.postScale(0.33f, sy);
				}
			}else{
				if(sx > 0.33f){
					mat.postScale(sx, sx);
				}else{
					mat.postScale(sx, 0.33f);
				}
			}
			
			return Bitmap.createBitmap(source, 0, 0, imgWidth, imgHeight, mat, true);
		}
		return null;
	}
    
    /**
     * Draws bg_drawable over the whole resized size, then paints the image with SRC_IN, so the
     * image only shows where the background has alpha. The resized copy is recycled afterwards.
     * The result is null only when source is null.
     */
    public static Bitmap createCircleImage(android.graphics.drawable.Drawable bg_drawable, Bitmap source){
		Bitmap dstbmp = null;
		Bitmap resizeBmp = resizeBitmap(source, SMALL_MAX_WIDTH, SMALL_MAX_HEIGHT);
		if(resizeBmp != null){
			bg_drawable.setBounds(0, 0, resizeBmp.getWidth(), resizeBmp.getHeight());
			dstbmp = Bitmap.createBitmap(resizeBmp.getWidth(),resizeBmp.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(dstbmp);
			bg_drawable.draw(canvas);
			
			Paint paint = new Paint();
			paint.setAntiAlias(true);

			// With SRC_IN, the drawn bitmap keeps the destination's alpha, which is what masks the
			// image to the drawable's shape.
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			if(!resizeBmp.isRecycled()){
				canvas.drawBitmap(resizeBmp, 0, 0, paint);
				if(resizeBmp != source){
					resizeBmp.recycle();
				}
			}
		}
		return dstbmp;
	}
    
    /**
     * Compresses the bitmap to JPEG at quality 100 into the file at url, creating it or truncating
     * it. All exceptions are printed and ignored.
     */
    public static void saveBitmap(Bitmap bm, String url) {
       try {
           File f = new File(url);
           FileOutputStream out = new FileOutputStream(f);
           try {
               bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
               out.flush();
           } finally {
               out.close();
           }
       } catch (Exception e) {
           e.printStackTrace();
       }
   }
}
