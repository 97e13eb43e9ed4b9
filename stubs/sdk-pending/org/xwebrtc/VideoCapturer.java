/*
 * Stand-in for VideoCapturer (org.xwebrtc): not served by the registry; only the members the app calls.
 */
package org.xwebrtc;
import android.content.Context;

public interface VideoCapturer {
    void changeCaptureFormat(int width, int height, int framerate);
    void stopCapture() throws InterruptedException;
    void startCapture(int width, int height, int framerate);
    boolean isScreencast();
    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver);
    void dispose();
}
