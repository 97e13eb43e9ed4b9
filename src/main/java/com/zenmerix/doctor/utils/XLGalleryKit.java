/*
 * Opens the camera through GalleryFinal unless XLUtil.Companion.refuseByVideo(context) returns
 * true.
 */
package com.zenmerix.doctor.utils;

import android.content.Context;

import com.zenmerix.galleryfinal.GalleryFinal;
import com.zenmerix.galleryfinal.utils.GalleryFinalUtil;

public class XLGalleryKit {
    public static void cameraPhoto(String type, int requestCode, GalleryFinal.OnHandlerResultCallback onHandlerResultCallback, Context context) {
        // Only the "camera" source is checked against refuseByVideo; other values go straight to
        // GalleryFinalUtil, and a null type throws.
        if (!type.equals("camera") || !XLUtil.Companion.refuseByVideo(context)) {
            GalleryFinalUtil.cameraPhoto(type, requestCode, onHandlerResultCallback);
        }
    }

    public static void openCamera(GalleryFinal.OnHandlerResultCallback onHandlerResultCallback, Context context) {
        if (!XLUtil.Companion.refuseByVideo(context)) {
            GalleryFinal.openCamera(1000, onHandlerResultCallback);
        }
    }
}
