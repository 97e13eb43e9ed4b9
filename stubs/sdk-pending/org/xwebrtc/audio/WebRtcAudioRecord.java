/*
 * Stand-in for WebRtcAudioRecord (org.xwebrtc.audio): not served by the registry; only the members the app calls.
 */
package org.xwebrtc.audio;

public class WebRtcAudioRecord {
    public static boolean isMicrophoneMute() { return false; }
    public static void setMicrophoneMute(boolean p0) {}
}
