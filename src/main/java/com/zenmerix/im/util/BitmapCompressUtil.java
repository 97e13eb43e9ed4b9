/*
 * Compresses photos with the Luban library into the app's internal files directory and hands the
 * resulting path to a FinishListener. It also scales bitmaps to a fixed width for display. Files
 * of 100 KB or less skip compression, and their original path is delivered at once on the calling
 * thread. Larger files are delivered later from Luban's success callback. On a compression error a
 * toast is shown and the listener is not called.
 */
package com.zenmerix.im.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class BitmapCompressUtil {
    public final static int TARGET_WIDTH = 480;// 宽度
    public final static int MAX_TARGET_HEIGHT = 800;// 最大高度
    /**
     * Lower bound that zoomBitmap applies to the scaled height.
     */
    public final static int MIN_TARGET_HEIGHT = 100; // 最小高度，用于压缩

    /**
     * Both branches return the same path, so the mkdirs call only makes sure the directory exists.
     */
    public static String getCachePathString(Context context) {
        File file = getCachePath(context);
        if (!file.mkdirs()) {
            return file.getPath();
        } else {
            return file.getPath();
        }
    }

    /**
     * Size is compared in whole kilobytes after integer division. A file of 100 KB plus 1023 bytes
     * counts as 100 and is passed through unchanged. ignoreBy(100) gives Luban the same threshold.
     */
    public static void compressPic(Context context, String filePath, FinishListener listener) {
        File inputFile = new File(filePath);
        System.out.println("luban: before大小:" + inputFile.length() / 1024);
        if (inputFile.length() / 1024 <= 100) {
            listener.getFile(filePath);
        } else {
            Luban.with(context)
                    .load(filePath)
                    .ignoreBy(100)
                    .setTargetDir(getCachePathString(context))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            System.out.println("luban: start");
                        }

                        @Override
                        public void onSuccess(File outFile) {
                            // A null result ends here without notifying the listener.
                            if (outFile == null) {
                                System.out.println("luban: onSuccess file null");
                                return;
                            }

                            listener.getFile(outFile.getPath());
                            System.out.println("luban: after大小:" + outFile.length() / 1024);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The application context is used so the toast does not depend on the
                            // caller's context.
                            Toast.makeText(context.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }).launch();
        }

    }


    /**
     * Returns the app-private files directory and creates it if it is absent.
     */
    public static File getCachePath(Context context) {
        File file = context.getFilesDir();
        if (file != null) {
            if (!file.exists()) {
                file.mkdir();
            }
        }
        return file;
    }

    /**
     * Call this only after the view has been laid out. Before that getWidth is 0, and
     * createScaledBitmap throws for a zero width.
     */
    public static void showFixedWidthImg(Bitmap bm, ImageView iv) {
        iv.setImageBitmap(zoomBitmap(bm, iv.getWidth()));
    }

    /**
     * Example: 1000x500 at width 480 gives scale 0.48 and height 240. 1000x100 gives 48, which is
     * raised to 100, so very wide images lose their aspect ratio.
     */
    public static Bitmap zoomBitmap(Bitmap bm, int targetWidth) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算按固定宽度缩放的比例
        float scale = (float) targetWidth / (float) width;
        // 计算缩放后适应的高度
        int targetHeight = (int) ((float) height * scale);
        // 如果缩放后的高度小于最小高度，则取最小高度
        if (targetHeight < MIN_TARGET_HEIGHT) {
            targetHeight = MIN_TARGET_HEIGHT;
        }
        return Bitmap.createScaledBitmap(bm, targetWidth, targetHeight, true);
    }
}
