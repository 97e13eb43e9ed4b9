/*
 * Entry point of the photo picker: the app initialises it once with a CoreConfig, then opens the
 * camera or the gallery (one picture or several). The pictures come back through the
 * OnHandlerResultCallback given to that call, with the request code it was opened with.
 */
package com.zenmerix.galleryfinal;

import android.content.Context;
import android.content.Intent;

import com.zenmerix.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.List;

public class GalleryFinal {

    private static CoreConfig coreConfig;
    private static FunctionConfig currentFunctionConfig;
    private static int requestCode;
    private static OnHandlerResultCallback callback;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static CoreConfig getCoreConfig() {
        return coreConfig;
    }

    /** The config of the opening in progress. */
    public static FunctionConfig getFunctionConfig() {
        return currentFunctionConfig;
    }

    public static ThemeConfig getGalleryTheme() {
        return coreConfig.getThemeConfig();
    }

    public static int getRequestCode() {
        return requestCode;
    }

    public static OnHandlerResultCallback getCallback() {
        return callback;
    }

    /** Takes a picture with the camera. */
    public static void openCamera(int requestCode, OnHandlerResultCallback callback) {
        open(requestCode, callback, false, 1, true);
    }

    /** Picks one picture from the gallery. */
    public static void openGallerySingle(int requestCode, OnHandlerResultCallback callback) {
        open(requestCode, callback, false, 1, false);
    }

    /** Picks up to [maxSize] pictures from the gallery. */
    public static void openGalleryMuti(int requestCode, int maxSize, OnHandlerResultCallback callback) {
        open(requestCode, callback, true, maxSize, false);
    }

    private static void open(int code, OnHandlerResultCallback resultCallback, boolean muti, int maxSize,
                             boolean takePhoto) {
        Context context = coreConfig.getContext();
        FunctionConfig base = coreConfig.getFunctionConfig() != null
                ? coreConfig.getFunctionConfig() : new FunctionConfig.Builder().build();
        currentFunctionConfig = base.forSelection(muti, maxSize);
        requestCode = code;
        callback = resultCallback;
        Intent intent = new Intent(context, PhotoSelectActivity.class);
        intent.putExtra(PhotoSelectActivity.EXTRA_TAKE_PHOTO, takePhoto);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Deletes [file] and ignores a failure (a temporary picture that may already be gone). */
    public static void cleanFileQuietly(File file) {
        try {
            if (file != null && file.exists()) {
                file.delete();
            }
        } catch (SecurityException ignore) {
        }
    }

    /** Hands the result of the current opening to its callback, once. */
    static void deliverSuccess(List<PhotoInfo> resultList) {
        OnHandlerResultCallback c = callback;
        callback = null;
        if (c != null) c.onHandlerSuccess(requestCode, resultList);
    }

    static void deliverFailure(String errorMsg) {
        OnHandlerResultCallback c = callback;
        callback = null;
        if (c != null) c.onHandlerFailure(requestCode, errorMsg);
    }

    public interface OnHandlerResultCallback {
        void onHandlerSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHandlerFailure(int requestCode, String errorMsg);
    }
}
