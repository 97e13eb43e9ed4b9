/*
 * The call kit's record of the current call's state: the call status, the camera (open, front or
 * back), the microphone mute and the audio playback device. RtcEngine writes every change here;
 * the kit's views and the app read it, and listeners added here hear each change.
 */
package com.tencent.qcloud.tuikit.tuicallkit.base;

import android.content.Context;

import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

import java.util.ArrayList;
import java.util.List;

public class TUICallingStatusManager {
    private static TUICallingStatusManager instance;

    public interface StatusListener {
        void onStatusChanged(TUICallingStatusManager manager);
    }

    private final List<StatusListener> listeners = new ArrayList<>();
    private TUICallDefine.Status callStatus = TUICallDefine.Status.None;
    private boolean cameraOpen;
    private TUICommonDefine.Camera frontCamera = TUICommonDefine.Camera.Front;
    private boolean micMute;
    private TUICommonDefine.AudioPlaybackDevice audioPlaybackDevice = TUICommonDefine.AudioPlaybackDevice.Speakerphone;

    public static synchronized TUICallingStatusManager sharedInstance(Context context) {
        if (instance == null) {
            instance = new TUICallingStatusManager();
        }
        return instance;
    }

    public synchronized void addListener(StatusListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(StatusListener listener) {
        listeners.remove(listener);
    }

    private void changed() {
        List<StatusListener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (StatusListener listener : current) {
            listener.onStatusChanged(this);
        }
    }

    public synchronized TUICallDefine.Status getCallStatus() {
        return callStatus;
    }

    public void updateCallStatus(TUICallDefine.Status status) {
        synchronized (this) {
            callStatus = status;
        }
        changed();
    }

    public synchronized boolean isCameraOpen() {
        return cameraOpen;
    }

    public synchronized TUICommonDefine.Camera getFrontCamera() {
        return frontCamera;
    }

    public void updateCameraOpenStatus(boolean open, TUICommonDefine.Camera camera) {
        synchronized (this) {
            cameraOpen = open;
            frontCamera = camera;
        }
        changed();
    }

    public void updateFrontCameraStatus(TUICommonDefine.Camera camera) {
        synchronized (this) {
            frontCamera = camera;
        }
        changed();
    }

    public synchronized boolean isMicMute() {
        return micMute;
    }

    public void updateMicMuteStatus(boolean mute) {
        synchronized (this) {
            micMute = mute;
        }
        changed();
    }

    public synchronized TUICommonDefine.AudioPlaybackDevice getAudioPlaybackDevice() {
        return audioPlaybackDevice;
    }

    public void updateAudioPlaybackDevice(TUICommonDefine.AudioPlaybackDevice device) {
        synchronized (this) {
            audioPlaybackDevice = device;
        }
        changed();
    }
}
