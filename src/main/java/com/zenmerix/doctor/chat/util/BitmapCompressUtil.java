/*
 * Shrinks chat images: compressPic returns small files unchanged through the FinishListener and
 * sends larger ones through Luban into the app files directory. zoomBitmap scales a bitmap to a
 * target width, keeping the aspect ratio but enforcing a minimum height.
 */
package com.zenmerix.doctor.chat.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.Toast;

import com.zenmerix.basemodule.utils.FinishListener;
import com.zenmerix.basemodule.utils.XLLog;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 图片压缩工具
 */

public class BitmapCompressUtil {
    /**
     * Lower bound in pixels for the height zoomBitmap produces; a wide, short image is stretched
     * vertically to reach it.
     */
    public static final int MIN_TARGET_HEIGHT = 100;

    public static String getCacheDirPath(Context context) {
        File file = getCachePath(context);
        // mkdirs returns false when the directory already exists, so both branches return the same
        // path whatever happened.
        if (file.mkdirs()) {
            return file.getPath();
        } else {
            return file.getPath();
        }
    }

    /**
     * 图片压缩
     * @param context
     * @param method
     * @param listener
     */
    public static void compressPic(Context context, String method, FinishListener listener) {
        File file = new File(method);
        XLLog.d("luban", " before大小:" + file.length()/1024);
        // Integer division in KB: a 103,423-byte file gives 100 and is passed back unchanged
        // without starting Luban.
        if(file.length()/1024 <= 100 ) {
            listener.getFile(method);
            return;
        }
        Luban.with(context).load(method).ignoreBy(100).setTargetDir(getCacheDirPath(context)).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                XLLog.d("luban", " start");
            }

            @Override
            public void onSuccess(File file) {
                // A null file ends the callback without calling the listener.
                if (file == null) {
                    XLLog.d("luban", " onSuccess file null");
                    return;
                }
                //压缩成功，返回压缩后文件
                listener.getFile(file.getPath());
                XLLog.d("luban", " after大小:" + file.length()/1024);
            }

            @Override
            public void onError(Throwable e) {
                // On failure only a toast is shown; the FinishListener is never called.
                Toast.makeText(context.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }).launch();
    }

    public static File getCachePath(Context context) {
        File file = context.getFilesDir();
        if (file != null && !file.exists()) {
            file.mkdir();
        }
        return file;
    }



    /**
     * 显示固定宽度图片
     *
     * @param bit
     * @param imageView
     */
    public static void showFixedWidthImg(Bitmap bit, ImageView imageView) {
        Bitmap bitmap = zoomBitmap(bit, imageView.getWidth());
        imageView.setImageBitmap(bitmap);
    }


    public static Bitmap zoomBitmap(Bitmap bit, int dstWidth) {
        // Example: 400x300 with dstWidth 200 gives scale 0.5 and height 150; 400x100 gives 50,
        // raised to 100.
        float scale = dstWidth / (float) bit.getWidth();
        //W:H=dstW:dstH
        int dstHeight = (int) (scale * bit.getHeight());
        dstHeight = dstHeight < MIN_TARGET_HEIGHT ? MIN_TARGET_HEIGHT : dstHeight;
        // 计算缩放比例,由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        return Bitmap.createScaledBitmap(bit, dstWidth, dstHeight, true);
    }

}
