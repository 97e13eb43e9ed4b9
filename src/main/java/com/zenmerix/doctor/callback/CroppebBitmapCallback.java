/*
 * Gives NetWorkImageView one shared callback that returns BitmapUtils.getCroppedBitmap of each
 * loaded bitmap and does nothing when loading fails.
 */
package com.zenmerix.doctor.callback;

import android.graphics.Bitmap;

import com.zenmerix.doctor.utils.BitmapUtils;
import com.zenmerix.doctor.widgets.NetWorkImageView;

public class CroppebBitmapCallback implements NetWorkImageView.Callback {

    public static CroppebBitmapCallback instance;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static CroppebBitmapCallback getInstance() {
        if (instance == null) {
            instance = new CroppebBitmapCallback();
        }
        return instance;
    }

    @Override
    public Bitmap onLoadImageFinished(Bitmap bitmap) {
        return BitmapUtils.getCroppedBitmap(bitmap);
    }

    @Override
    public void onLoadImageFailed() {
    }
}
