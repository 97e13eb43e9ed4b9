/*
 * Stand-in for CameraEnumerator (org.xwebrtc): not served by the registry; only the members the app calls.
 */
package org.xwebrtc;

public interface CameraEnumerator {
        String[] getDeviceNames();
        boolean isFrontFacing(String p0);
        VideoCapturer createCapturer(String p0, CameraVideoCapturer.CameraEventsHandler p1);
}
