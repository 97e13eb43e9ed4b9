/*
 * Stand-in for org.xwebrtc.audio (the app's WebRTC build, not served by the registry; its native
 * engine cannot run here): the process-wide microphone mute switch of the audio recorder.
 */
package org.xwebrtc.audio;

public class WebRtcAudioRecord {
    private static volatile boolean microphoneMute;

    public static boolean isMicrophoneMute() {
        return microphoneMute;
    }

    public static void setMicrophoneMute(boolean mute) {
        microphoneMute = mute;
    }
}
