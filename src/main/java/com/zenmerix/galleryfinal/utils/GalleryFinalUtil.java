/*
 * The app's way into the photo picker: init sets it up with the app's loader, colours and
 * default functions (or the given ones); cameraPhoto opens it as "camera", "photo" (one
 * picture) or "photoMulti" (up to nine).
 */
package com.zenmerix.galleryfinal.utils;

import android.content.Context;

import com.zenmerix.galleryfinal.CoreConfig;
import com.zenmerix.galleryfinal.FunctionConfig;
import com.zenmerix.galleryfinal.GalleryFinal;
import com.zenmerix.galleryfinal.ThemeConfig;
import com.zenmerix.galleryfinal.UILImageLoader;
import com.zenmerix.galleryfinal.UILPauseOnScrollListener;

public class GalleryFinalUtil {

    /** How many pictures "photoMulti" may pick. */
    public static final int MULTI_MAX_SIZE = 9;

    public static FunctionConfig.Builder getDefaultConfig() {
        return new FunctionConfig.Builder()
                .setEnableEdit(true)
                .setEnableRotate(true)
                .setEnableCrop(true)
                .setCropReplaceSource(false);
    }

    public static void init(Context context) {
        init(context, getDefaultConfig());
    }

    public static void init(Context context, FunctionConfig.Builder functionConfig) {
        CoreConfig coreConfig = new CoreConfig.Builder(context, new UILImageLoader(), ThemeConfig.ZENMERIX)
                .setFunctionConfig(functionConfig.build())
                .setPauseOnScrollListener(new UILPauseOnScrollListener(false, true))
                .setNoAnimcation(true)
                .build();
        GalleryFinal.init(coreConfig);
    }

    public static void cameraPhoto(String type, int requestCode, GalleryFinal.OnHandlerResultCallback callback) {
        switch (type) {
            case "camera":
                GalleryFinal.openCamera(requestCode, callback);
                break;
            case "photoMulti":
                GalleryFinal.openGalleryMuti(requestCode, MULTI_MAX_SIZE, callback);
                break;
            default:
                GalleryFinal.openGallerySingle(requestCode, callback);
                break;
        }
    }
}
