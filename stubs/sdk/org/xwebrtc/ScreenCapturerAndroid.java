/*
 * Stand-in for org.xwebrtc (the app's WebRTC build, not served by the registry; its native
 * engine cannot run here): the screen capturer over a MediaProjection. No projection is started here: capture only reports
 * started/stopped to its observer; stopping tells the projection callback it ended.
 */
package org.xwebrtc;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;

public class ScreenCapturerAndroid implements VideoCapturer {
    private final Intent permissionResultData;
    private final MediaProjection.Callback projectionCallback;
    private final Object functionCallback;
    private CapturerObserver observer;
    private boolean started;

    private ScreenCapturerAndroid(Intent permissionResultData, MediaProjection.Callback projectionCallback, Object functionCallback) {
        this.permissionResultData = permissionResultData;
        this.projectionCallback = projectionCallback;
        this.functionCallback = functionCallback;
    }

    public static ScreenCapturerAndroid getInstance(Intent permissionResultData, MediaProjection.Callback projectionCallback, Object functionCallback) {
        return new ScreenCapturerAndroid(permissionResultData, projectionCallback, functionCallback);
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        this.observer = capturerObserver;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        started = true;
        if (observer != null) {
            observer.onCapturerStarted(permissionResultData != null);
        }
    }

    @Override
    public void stopCapture() {
        if (started) {
            started = false;
            if (observer != null) {
                observer.onCapturerStopped();
            }
            if (projectionCallback != null) {
                projectionCallback.onStop();
            }
        }
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
    }

    @Override
    public void dispose() {
        stopCapture();
    }

    @Override
    public boolean isScreencast() {
        return true;
    }
}
