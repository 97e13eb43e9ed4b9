/*
 * Stand-in for org.xwebrtc.audio (the app's WebRTC build, not served by the registry; its native
 * engine cannot run here): the audio device module; no device is opened.
 */
package org.xwebrtc.audio;

public interface AudioDeviceModule {
    void release();

    void setMicrophoneVolume(int volume);

    void setSpeakerMute(boolean mute);

    void setMicrophoneMute(boolean mute);
}
