/*
 * Stand-in for TUICallEngine of Tencent's TUICallEngine SDK, which the registry does not serve. The
 * real engine places calls through Tencent's cloud (IM signalling and TRTC media), which can't be
 * reached here: every request that needs that service (call, group call, join, invite) answers its
 * callback with ERROR_REQUEST_REFUSED, and no outgoing call ever starts. An incoming call comes in
 * through receiveCall, the stand-in's entry for the cloud's invitation (no such entry in the real
 * SDK; a test or the server's replacement calls it): the observers hear onCallReceived, and
 * accept, reject and hang up then act on that call (onCallBegin, onCallEnd). No media passes. The
 * local devices work as far as the app sees them: the camera opens and closes and switches, the
 * microphone and the playback device keep their state, and remote views are only remembered.
 */
package com.tencent.qcloud.tuikit.tuicallengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.TUIVideoView;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.Collections;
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
    /** The incoming call held: its caller and media type, and when it was accepted (0 while ringing). */
    private String callerId;
    private TUICallDefine.MediaType callMediaType;
    private long acceptedAt;
    private final TUICommonDefine.RoomId callRoom = new TUICommonDefine.RoomId();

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

    private synchronized List<TUICallObserver> observers() {
        return new ArrayList<>(observers);
    }

    /**
     * The cloud's invitation from callerId to the logged-in user: the observers hear it on the main
     * thread, as the SDK tells them. Ignored while no user is logged in or a call is held.
     */
    public void receiveCall(String callerId, TUICallDefine.MediaType mediaType) {
        String self = TUILogin.getUserId();
        synchronized (this) {
            if (self == null || this.callerId != null) {
                return;
            }
            this.callerId = callerId;
            callMediaType = mediaType;
            acceptedAt = 0;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (TUICallObserver observer : observers()) {
                observer.onCallReceived(callerId, Collections.singletonList(self), "", mediaType, "");
            }
        });
    }

    private synchronized boolean ringing() {
        return callerId != null && acceptedAt == 0;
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
        if (!ringing()) {
            refuse(callback);
            return;
        }
        acceptedAt = SystemClock.elapsedRealtime();
        if (callback != null) {
            callback.onSuccess();
        }
        for (TUICallObserver observer : observers()) {
            observer.onCallBegin(callRoom, callMediaType, TUICallDefine.Role.Called);
        }
    }

    public void reject(TUICommonDefine.Callback callback) {
        if (!ringing()) {
            refuse(callback);
            return;
        }
        callerId = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void hangup(TUICommonDefine.Callback callback) {
        if (callerId == null) {
            refuse(callback);
            return;
        }
        long total = acceptedAt == 0 ? 0 : (SystemClock.elapsedRealtime() - acceptedAt) / 1000;
        callerId = null;
        if (callback != null) {
            callback.onSuccess();
        }
        for (TUICallObserver observer : observers()) {
            observer.onCallEnd(callRoom, callMediaType, TUICallDefine.Role.Called, total);
        }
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
