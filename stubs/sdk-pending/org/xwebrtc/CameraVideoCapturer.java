/*
 * Stand-in for CameraVideoCapturer (org.xwebrtc): not served by the registry; only the members the app calls.
 */
package org.xwebrtc;

public interface CameraVideoCapturer {
    public interface CameraEventsHandler {
        void onCameraOpening(String p0);
        void onCameraError(String p0);
        void onFirstFrameAvailable();
    }
    public interface CameraSwitchHandler {
        void onCameraSwitchError(String errorMsg);
        void onCameraSwitchDone(boolean b);
    }
}
