package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.os.Handler;

import com.zenmerix.galleryfinal.model.PhotoInfo;

import java.util.List;

/**
 * The upload grid without delete marks; its add tile asks the owner for the camera (message 2).
 */
public class UploadPicNoDelAdapter extends UploadPicAdapter {
    public static final int MSG_CAMERA = 2;

    public UploadPicNoDelAdapter(Context context, List<PhotoInfo> photos, Handler handler, int maxCount) {
        super(context, photos, handler, maxCount);
    }

    @Override
    public int addMessage() {
        return MSG_CAMERA;
    }

    @Override
    public boolean canDelete() {
        return false;
    }
}
