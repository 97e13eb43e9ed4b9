/*
 * Stand-in for TUICallEngine of Tencent's TUICallEngine SDK, which the registry does not serve. The
 * real engine places calls through Tencent's cloud (IM signalling and TRTC media), which can't be
 * reached here: every request that needs that service (call, group call, join, accept, reject,
 * hang up, invite) answers its callback with ERROR_REQUEST_REFUSED, and no call ever starts. The
 * local devices work as far as the app sees them: the camera opens and closes and switches, the
 * microphone and the playback device keep their state, and remote views are only remembered.
 */
package com.tencent.qcloud.tuikit.tuicallengine;

import android.content.Context;

import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.TUIVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUICallEngine {
    private static final String NO_SERVICE = "the TUICallEngine call service can't be reached here";
    private static TUICallEngine instance;

    private final List<TUICallObserver> observers = new ArrayList<>();
    private final Map<String, TUIVideoView> remoteViews = new HashMap<>();
    private boolean cameraOpen;
    private TUICommonDefine.Camera camera = TUICommonDefine.Camera.Front;
    private TUIVideoView localView;
    private boolean microphoneOpen = true;
    private TUICommonDefine.AudioPlaybackDevice playbackDevice = TUICommonDefine.AudioPlaybackDevice.Speakerphone;

    public static synchronized TUICallEngine createInstance(Context context) {
        if (instance == null) {
            instance = new TUICallEngine();
        }
        return instance;
    }

    public synchronized void addObserver(TUICallObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    private static void refuse(TUICommonDefine.Callback callback) {
        if (callback != null) {
            callback.onError(TUICallDefine.ERROR_REQUEST_REFUSED, NO_SERVICE);
        }
    }

    public void call(TUICommonDefine.RoomId roomId, String userId, TUICallDefine.MediaType mediaType,
            TUICommonDefine.Callback callback) {
        refuse(callback);
    }

    public void groupCall(TUICommonDefine.RoomId roomId, String groupId, List<String> userIdList,
            TUICallDefine.MediaType mediaType, TUICommonDefine.Callback callback) {
        refuse(callback);
    }

    public void joinInGroupCall(TUICommonDefine.RoomId roomId, String groupId, TUICallDefine.MediaType mediaType,
            TUICommonDefine.Callback callback) {
        refuse(callback);
    }

    public void accept(TUICommonDefine.Callback callback) {
        refuse(callback);
    }

    public void reject(TUICommonDefine.Callback callback) {
        refuse(callback);
    }

    public void hangup(TUICommonDefine.Callback callback) {
        refuse(callback);
    }

    public void inviteUser(List<String> userIdList, TUICommonDefine.ValueCallback<?> callback) {
        if (callback != null) {
            callback.onError(TUICallDefine.ERROR_REQUEST_REFUSED, NO_SERVICE);
        }
    }

    public void switchCallMediaType(TUICallDefine.MediaType mediaType) {
    }

    public synchronized void openCamera(TUICommonDefine.Camera camera, TUIVideoView videoView,
            TUICommonDefine.Callback callback) {
        this.camera = camera;
        this.localView = videoView;
        cameraOpen = true;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized void closeCamera() {
        cameraOpen = false;
        localView = null;
    }

    public synchronized void switchCamera(TUICommonDefine.Camera camera) {
        this.camera = camera;
    }

    public synchronized void openMicrophone(TUICommonDefine.Callback callback) {
        microphoneOpen = true;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized void closeMicrophone() {
        microphoneOpen = false;
    }

    public synchronized void selectAudioPlaybackDevice(TUICommonDefine.AudioPlaybackDevice device) {
        playbackDevice = device;
    }

    public synchronized void startRemoteView(String userId, TUIVideoView videoView, TUICommonDefine.PlayCallback callback) {
        remoteViews.put(userId, videoView);
        if (callback != null) {
            callback.onLoading(userId);
        }
    }

    public synchronized void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }
}
