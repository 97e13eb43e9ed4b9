/*
 * Stand-in for FURenderer of the FaceUnity beauty SDK (a native renderer that can't run here):
 * frames pass through unchanged, so the texture id or the pixel bytes given are the ones returned.
 * It keeps whether it was set up and prepared and which camera it draws for.
 */
package com.faceunity.nama;

import android.content.Context;

import com.faceunity.core.enumeration.CameraFacingEnum;

public class FURenderer {
    private static final FURenderer INSTANCE = new FURenderer();

    private boolean setup;
    private boolean prepared;
    private CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;

    public static FURenderer getInstance() {
        return INSTANCE;
    }

    public synchronized void setup(Context context) {
        setup = true;
    }

    public synchronized void prepareRenderer(Object listener) {
        prepared = true;
    }

    public synchronized void setCameraFacing(CameraFacingEnum facing) {
        cameraFacing = facing;
    }

    public int onDrawFrameSingleInput(int textureId, int width, int height) {
        return textureId;
    }

    public byte[] onDrawFrameDualInput(byte[] data, int width, int height) {
        return data;
    }

    public synchronized void release() {
        prepared = false;
    }
}
