/*
 * Stand-in for org.xwebrtc (the app's WebRTC build, not served by the registry; its native
 * engine cannot run here): a source of video frames handed to a CapturerObserver.
 */
package org.xwebrtc;

import android.content.Context;

public interface VideoCapturer {
    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver);
    void startCapture(int width, int height, int framerate);
    void stopCapture() throws InterruptedException;
    void changeCaptureFormat(int width, int height, int framerate);
    void dispose();
    boolean isScreencast();
}
