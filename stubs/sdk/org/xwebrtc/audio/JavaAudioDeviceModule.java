/*
 * Stand-in for JavaAudioDeviceModule (org.xwebrtc.audio, the app's WebRTC build): not served by the
 * registry, and no audio device can be opened here: the module keeps its settings and callbacks.
 */
package org.xwebrtc.audio;
import android.content.Context;

/**
 * No audio device is opened. The builder only stores its settings and callbacks, and no
 * samples-ready or error callback is ever called. release only sets a flag, and microphone volume
 * and speaker mute are only recorded. setMicrophoneMute is the only call passed on, to the static
 * WebRtcAudioRecord.setMicrophoneMute.
 */
public class JavaAudioDeviceModule implements AudioDeviceModule {
    public interface SamplesReadyCallback {
        void onWebRtcAudioRecordSamplesReady(byte[] samples);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private SamplesReadyCallback samplesReadyCallback;
        private boolean useHardwareAcousticEchoCanceler = true;
        private boolean useHardwareNoiseSuppressor = true;
        private AudioRecordErrorCallback audioRecordErrorCallback;
        private AudioTrackErrorCallback audioTrackErrorCallback;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setSamplesReadyCallback(SamplesReadyCallback callback) {
            this.samplesReadyCallback = callback;
            return this;
        }

        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            this.useHardwareAcousticEchoCanceler = use;
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            this.useHardwareNoiseSuppressor = use;
            return this;
        }

        public Builder setAudioRecordErrorCallback(AudioRecordErrorCallback callback) {
            this.audioRecordErrorCallback = callback;
            return this;
        }

        public Builder setAudioTrackErrorCallback(AudioTrackErrorCallback callback) {
            this.audioTrackErrorCallback = callback;
            return this;
        }

        public AudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(this);
        }
    }

    private final Builder config;
    private int microphoneVolume = 100;
    private boolean speakerMute;
    private boolean released;

    private JavaAudioDeviceModule(Builder config) {
        this.config = config;
    }

    @Override
    public void release() {
        released = true;
    }

    @Override
    public void setMicrophoneVolume(int volume) {
        microphoneVolume = volume;
    }

    @Override
    public void setSpeakerMute(boolean mute) {
        speakerMute = mute;
    }

    @Override
    public void setMicrophoneMute(boolean mute) {
        WebRtcAudioRecord.setMicrophoneMute(mute);
    }

    public interface AudioRecordErrorCallback {
        void onWebRtcLocalAudioCation(long durationMs);
        void onWebRtcAudioRecordUnexpectedMuteEvent(int number);
        void onWebRtcAudioFrameArrived();
        void onWebRtcAudioRecordError(String errorMessage);
        void onWebRtcAudioRecordStartError(AudioRecordStartErrorCode errorCode, String errorMessage);
        void onWebRtcAudioRecordInitError(String errorMessage);
    }

    public enum AudioRecordStartErrorCode {
        AUDIO_RECORD_START_EXCEPTION,
        AUDIO_RECORD_START_STATE_MISMATCH
    }

    public interface AudioTrackErrorCallback {
        void onWebRtcRemoteAudioCation(long durationMs);
        void onWebRtcAudioTrackError(String errorMessage);
        void onWebRtcAudioTrackStartError(AudioTrackStartErrorCode errorCode, String errorMessage);
        void onWebRtcAudioTrackInitError(String errorMessage);
        void onWebRtcAudioFrameArrived();
        void onWebRtcAudioFirstFrameArrived();
        void onClose();
    }

    public enum AudioTrackStartErrorCode {
        AUDIO_TRACK_START_EXCEPTION,
        AUDIO_TRACK_START_STATE_MISMATCH
    }
}
