/*
 * Stand-in for JavaAudioDeviceModule (org.xwebrtc.audio): not served by the registry; only the members the app calls.
 */
package org.xwebrtc.audio;
import android.content.Context;

public class JavaAudioDeviceModule {
    public static void builder(Context p0) {}
    public interface AudioRecordErrorCallback {
        void onWebRtcLocalAudioCation(long durationMs);
        void onWebRtcAudioRecordUnexpectedMuteEvent(int number);
        void onWebRtcAudioFrameArrived();
        void onWebRtcAudioRecordError(String errorMessage);
        void onWebRtcAudioRecordStartError( JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String errorMessage);
        void onWebRtcAudioRecordInitError(String errorMessage);
    }
    public enum AudioRecordStartErrorCode {
        ;
    }
    public interface AudioTrackErrorCallback {
        void onWebRtcRemoteAudioCation(long durationMs);
        void onWebRtcAudioTrackError(String errorMessage);
        void onWebRtcAudioTrackStartError( JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode, String errorMessage);
        void onWebRtcAudioTrackInitError(String errorMessage);
        void onWebRtcAudioFrameArrived();
        void onWebRtcAudioFirstFrameArrived();
        void onClose();
    }
    public enum AudioTrackStartErrorCode {
        ;
    }
}
