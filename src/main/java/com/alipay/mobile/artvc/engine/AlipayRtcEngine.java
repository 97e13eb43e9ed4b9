/*
 * The app-facing RTC engine: one process-wide instance over an ARTVCManager. getInstance stores
 * the application context and the options' logger, builds the manager, gives it a WebSocket
 * signal sender for the options' server address and, unless the options say not to, connects it
 * at once. The manager's events are handed on to the app's AlipayRtcEngineEventListener on the
 * handler the app chose (the main thread when it gave none), as are the finish listeners of an
 * unsubscribe; events the app's listener has no call for are only logged.
 */
package com.alipay.mobile.artvc.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.artvc.client.ARTVCView;
import com.alipay.mobile.artvc.client.UnsubscribeFinishListener;
import com.alipay.mobile.artvc.constants.PublishEventCode;
import com.alipay.mobile.artvc.constants.PublishVideoSource;
import com.alipay.mobile.artvc.constants.SubscribeEventCode;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.manager.ARTVCEventListener;
import com.alipay.mobile.artvc.manager.ARTVCManager;
import com.alipay.mobile.artvc.params.AlipayRtcOptions;
import com.alipay.mobile.artvc.params.CreateRoomParams;
import com.alipay.mobile.artvc.params.FeedInfo;
import com.alipay.mobile.artvc.params.InviteInfo;
import com.alipay.mobile.artvc.params.JoinRoomParams;
import com.alipay.mobile.artvc.params.Msg4Receive;
import com.alipay.mobile.artvc.params.ParticipantInfo;
import com.alipay.mobile.artvc.params.ParticipantLeaveInfo;
import com.alipay.mobile.artvc.params.PublishConfig;
import com.alipay.mobile.artvc.params.ReplyOfInviteInfo;
import com.alipay.mobile.artvc.params.RoomInfo;
import com.alipay.mobile.artvc.params.UnpublishConfig;
import com.alipay.mobile.artvc.statistic.RealTimeStatisticReport;
import com.alipay.mobile.artvc.statistic.StatisticInfoForDebug;
import com.alipay.mobile.artvc.utilities.ContextUtility;
import com.alipay.mobile.artvc.websocket.WebSocketProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * All public calls forward to the single ARTVCManager built in the private constructor; manager
 * callbacks return through ManagerEvents.
 */
public class AlipayRtcEngine {
    private static final String TAG = "AlipayRtcEngine";
    /**
     * Created lazily under the class lock in getInstance and never cleared here.
     */
    private static AlipayRtcEngine instance;

    /**
     * Built once with ManagerEvents as its listener, so every manager event passes through this
     * engine before reaching the app.
     */
    private final ARTVCManager manager;
    /**
     * Volatile so a listener set on one thread is seen by post on another; while it is null, post
     * drops events instead of queueing them.
     */
    private volatile AlipayRtcEngineEventListener listener;
    /**
     * Volatile for the same reason; stays on the main looper until setRtcListenerAndHandler gives
     * another handler.
     */
    private volatile Handler listenerHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so two concurrent first calls cannot build two engines; the context is stored
     * and the options applied on every call, not only the first, so a later call with a server
     * address hands the manager a new WebSocketProcessor and may connect again.
     */
    public static synchronized AlipayRtcEngine getInstance(Context context, AlipayRtcOptions options) {
        ContextUtility.setContext(context);
        // A null options or null logger keeps the current logger.
        if (options != null && options.logger != null) {
            Log.setLogger(options.logger);
        }
        if (instance == null) {
            instance = new AlipayRtcEngine();
        }
        // Runs for a reused instance too, so the newest options always reach the manager.
        instance.applyOptions(options);
        return instance;
    }

    private AlipayRtcEngine() {
        // ManagerEvents is an inner class, so it needs this engine to exist; the manager therefore
        // cannot be built in a static initializer.
        manager = new ARTVCManager(new ManagerEvents());
    }

    private void applyOptions(AlipayRtcOptions options) {
        // Logged before the null check, so a call with null options is still recorded.
        Log.I(TAG, "options " + options);
        if (options == null) {
            return;
        }
        manager.setAlipayRtcOptions(options);
        // A null or empty address stores the options only: no signal sender is set and nothing
        // connects.
        if (options.serverAddr != null && !options.serverAddr.isEmpty()) {
            // The sender runs on the manager's client handler thread, and isQuicAddr is passed
            // through unchanged.
            manager.setSignalSender(new WebSocketProcessor(options.serverAddr, options.isQuicAddr,
                    manager.getClientHandlerThread()));
            // Unless disablePreConnect is set, the connection starts here, before any room call is
            // made.
            if (!options.disablePreConnect) {
                manager.connectToServerIfcould();
            }
        }
    }

    /**
     * A null listener silences later events; events already posted still reach the listener that
     * was set when they were posted.
     */
    public void setRtcListenerAndHandler(AlipayRtcEngineEventListener listener, Handler handler) {
        this.listener = listener;
        // A null handler falls back to a fresh main-looper handler rather than keeping the old
        // one.
        this.listenerHandler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    public void setAutoPublishSubscribe(boolean autoPublish, boolean autoSubscribe) {
        manager.setAutoPublishSubscribe(autoPublish, autoSubscribe);
    }

    /**
     * Room, publish and audio calls forward to the manager on the caller's thread; the engine adds
     * no checks of its own.
     */
    public void createRoom(CreateRoomParams params) {
        manager.createRoom(params);
    }

    public void joinRoom(JoinRoomParams params) {
        manager.joinRoom(params);
    }

    public void leaveRoom() {
        manager.leaveRoom();
    }

    public void publish(PublishConfig config) {
        manager.publish(config);
    }

    /**
     * Frame size and rotation are handed on exactly as given.
     */
    public void pushCustomVideoData(byte[] data, int width, int height, int rotation) {
        manager.pushCustomVideoData(data, width, height, rotation);
    }

    public void muteAllLocalAudio(boolean mute) {
        manager.muteAllLocalAudio(mute);
    }

    public void enableSpeaker(boolean enable) {
        manager.enableSpeaker(enable);
    }

    /**
     * The permission result is passed to the manager unchanged.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        manager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * One deferred listener call; as a single-method interface it lets each ManagerEvents method
     * pass a lambda to post.
     */
    private interface Event {
        void deliver(AlipayRtcEngineEventListener listener);
    }

    private void post(final Event event) {
        // The listener is read once, so the queued event goes to the listener set at post time
        // even if it is replaced or cleared before the handler runs.
        final AlipayRtcEngineEventListener l = listener;
        if (l == null) {
            return;
        }
        // Events posted to the same handler run in posting order; if the handler is swapped
        // between posts, the two queues are independent.
        listenerHandler.post(new Runnable() {
            @Override
            public void run() {
                event.deliver(l);
            }
        });
    }

    /**
     * Inner rather than static so it can reach post and listenerHandler of the engine.
     */
    private class ManagerEvents implements ARTVCEventListener {
        /**
         * Parameters are captured by the lambda and read later on the listener's handler thread,
         * not on the manager's thread.
         */
        @Override
        public void onCurrentAudioPlayoutMode(final int mode) {
            post(l -> l.onCurrentAudioPlayoutMode(mode));
        }

        @Override
        public void onCurrentNetworkType(final int type) {
            post(l -> l.onCurrentNetworkType(type));
        }

        @Override
        public void onBandwidthImportanceChangeNotify(final boolean isLow, final double bandwidth, final FeedInfo feedInfo) {
            post(l -> l.onBandwidthImportanceChangeNotify(isLow, bandwidth, feedInfo));
        }

        @Override
        public void onCameraPreviewFirstFrame() {
            post(l -> l.onCameraPreviewFirstFrame());
        }

        @Override
        public void onCameraPreviewInfo(final ARTVCView view) {
            post(l -> l.onCameraPreviewInfo(view));
        }

        @Override
        public void onCameraPreviewStop() {
            post(l -> l.onCameraPreviewStop());
        }

        @Override
        public void onCommonEvent(final int code, final String message, final Bundle extra) {
            post(l -> l.onCommonEvent(code, message, extra));
        }

        @Override
        public void onCurrentOnlineUsers(List<String> users) {
            Log.I(TAG, "onCurrentOnlineUsers " + users);
        }

        @Override
        public void onCustomPublishPreviewFirstFrame(PublishVideoSource source) {
            Log.I(TAG, "onCustomPublishPreviewFirstFrame " + source);
        }

        @Override
        public void onCustomPublishPreviewInfo(PublishVideoSource source, ARTVCView view) {
            Log.I(TAG, "onCustomPublishPreviewInfo " + source);
        }

        @Override
        public void onCustomPublishPreviewStop(PublishVideoSource source) {
            Log.I(TAG, "onCustomPublishPreviewStop " + source);
        }

        @Override
        public void onEnterRoom(final int result) {
            post(l -> l.onEnterRoom(result));
        }

        @Override
        public void onError(final int code, final String message, final Bundle extra) {
            post(l -> l.onError(code, message, extra));
        }

        @Override
        public void onInviteNotify(InviteInfo info) {
            Log.I(TAG, "onInviteNotify " + info);
        }

        @Override
        public void onInviteReply(final ReplyOfInviteInfo info) {
            post(l -> l.onInviteReply(info));
        }

        @Override
        public void onInviteResponse(String inviteId, int code, String message) {
            Log.I(TAG, "onInviteResponse " + inviteId + " " + code + " " + message);
        }

        @Override
        public void onLeaveRoom(final int reason) {
            post(l -> l.onLeaveRoom(reason));
        }

        @Override
        public void onMsgReceive(Msg4Receive msg) {
            Log.I(TAG, "onMsgReceive " + msg);
        }

        @Override
        public void onMsgSend(int code, String message, long cbid) {
            Log.I(TAG, "onMsgSend " + code + " " + message + " " + cbid);
        }

        /**
         * The list is copied on the calling thread, so later changes to the manager's list cannot
         * reach the app; a null list throws here, before anything is posted.
         */
        @Override
        public void onParticipantsEnter(List<ParticipantInfo> infos) {
            final List<ParticipantInfo> copy = new ArrayList<>(infos);
            post(l -> l.onParticipantsEnter(copy));
        }

        /**
         * Copied for the same reason as onParticipantsEnter.
         */
        @Override
        public void onParticipantsLeave(List<ParticipantLeaveInfo> infos) {
            final List<ParticipantLeaveInfo> copy = new ArrayList<>(infos);
            post(l -> l.onParticipantsLeave(copy));
        }

        @Override
        public void onPublishEvent(final PublishConfig config, final PublishEventCode code, final String detail, final FeedInfo feedInfo) {
            post(l -> l.onPublishEvent(config, code, detail, feedInfo));
        }

        @Override
        public void onPublishNotify(final FeedInfo info) {
            post(l -> l.onPublishNotify(info));
        }

        @Override
        public void onRealTimeStatisticInfo(final RealTimeStatisticReport report, final FeedInfo feedInfo) {
            post(l -> l.onRealTimeStatisticInfo(report, feedInfo));
        }

        @Override
        public void onRecordFinished(String recordId) {
            Log.I(TAG, "onRecordFinished " + recordId);
        }

        @Override
        public void onRecordInfo(final String recordInfo) {
            post(l -> l.onRecordInfo(recordInfo));
        }

        @Override
        public void onRemoteViewFirstFrame(final FeedInfo info, final ARTVCView view) {
            post(l -> l.onRemoteViewFirstFrame(info, view));
        }

        @Override
        public void onRemoteViewStop(final FeedInfo info, final ARTVCView view) {
            post(l -> l.onRemoteViewStop(info, view));
        }

        @Override
        public void onReplyOfInviteNotiry(ReplyOfInviteInfo info) {
            Log.I(TAG, "onReplyOfInviteNotify " + info);
        }

        @Override
        public void onReplyResponse(String inviteId, int code, String message) {
            Log.I(TAG, "onReplyResponse " + inviteId + " " + code + " " + message);
        }

        @Override
        public void onRoomCode(String code) {
            Log.I(TAG, "onRoomCode " + code);
        }

        @Override
        public void onRoomInfo(final RoomInfo info) {
            post(l -> l.onRoomInfo(info));
        }

        /**
         * The Bitmap is passed by reference, not copied.
         */
        @Override
        public void onSnapShotComplete(final Bitmap image, final FeedInfo feedInfo) {
            post(l -> l.onSnapShotComplete(image, feedInfo));
        }

        @Override
        public void onStatisticDebugInfo(final StatisticInfoForDebug info, final FeedInfo feedInfo) {
            post(l -> l.onStatisticDebugInfo(info, feedInfo));
        }

        @Override
        public void onSubscribeEvent(final FeedInfo info, final SubscribeEventCode code, final String detail, final ARTVCView view) {
            post(l -> l.onSubscribeEvent(info, code, detail, view));
        }

        @Override
        public void onSubscribeNotify(final FeedInfo info, final String subscriber) {
            post(l -> l.onSubscribeNotify(info, subscriber));
        }

        @Override
        public void onUnpublishEvent(final UnpublishConfig config, final PublishEventCode code, final String detail) {
            post(l -> l.onUnpublishEvent(config, code, detail));
        }

        @Override
        public void onUnpublishNotify(final FeedInfo info) {
            post(l -> l.onUnpublishNotify(info));
        }

        @Override
        public void onUnsubscribeEvent(final FeedInfo info, final SubscribeEventCode code, final String detail) {
            post(l -> l.onUnsubscribeEvent(info, code, detail));
        }

        @Override
        public void onUnsubscribeNotify(final FeedInfo info, final String subscriber) {
            post(l -> l.onUnsubscribeNotify(info, subscriber));
        }

        /**
         * Unlike post, this runs even when no app listener is set; it uses the handler current at
         * call time and calls the finish listeners in list order, reading the list only when the
         * handler runs.
         */
        @Override
        public void onUnsubscribeWithHandlerEvent(final ArrayList<UnsubscribeFinishListener> listeners) {
            // The finish listeners given with an unsubscribe run on the app's handler.
            listenerHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (UnsubscribeFinishListener finishListener : listeners) {
                        finishListener.onFinish();
                    }
                }
            });
        }
    }
}
