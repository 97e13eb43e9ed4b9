/*
 * Stand-in for AudioDeviceModule (org.xwebrtc.audio): not served by the registry; only the members the app calls.
 */
package org.xwebrtc.audio;

public interface AudioDeviceModule {
        void release();
        void setMicrophoneVolume(int p0);
}
