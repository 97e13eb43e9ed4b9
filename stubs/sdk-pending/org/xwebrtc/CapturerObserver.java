/*
 * Stand-in for CapturerObserver (org.xwebrtc): not served by the registry; only the members the app calls.
 */
package org.xwebrtc;

public interface CapturerObserver {
        void onCapturerStarted(boolean p0);
        void onCapturerStopped();
        void onFrameCaptured(VideoFrame p0);
}
