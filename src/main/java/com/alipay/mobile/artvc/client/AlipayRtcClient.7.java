/*
 * Sets up the client side of a real-time audio/video session: it builds publish stream handlers,
 * keeps them in lists, starts room creation over signalling and builds the audio device module
 * whose callbacks report errors and statistics. Publishing takes one of two paths: a camera or
 * custom video source (a view, a capturer and a PeerConnectionHandler) or microphone-only audio (a
 * copied parameter set with video off). Both paths share `publishParams`, `roomParameters`,
 * `factory` and `artvcViewHandler`. `createRoom` must pass the in-room and in-progress guards
 * before it builds a deferred create runnable that records `roomReportInfo`; the audio callbacks
 * read that field along with the two statistics managers. `clean` puts the flags, configs and
 * pending work back to their starting values.
 */
package com.alipay.mobile.artvc.client;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.config.MpaasConfig;
import com.alipay.mobile.artvc.constants.PublishAudioSource;
import com.alipay.mobile.artvc.constants.PublishVideoSource;
import com.alipay.mobile.artvc.constants.ReportEventEnum;
import com.alipay.mobile.artvc.e2ee.RTCE2EEManagerAdapter;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.params.CreateRoomParams;
import com.alipay.mobile.artvc.params.CreateRoomReqInfo;
import com.alipay.mobile.artvc.params.FeedInfo;
import com.alipay.mobile.artvc.params.PublishConfig;
import com.alipay.mobile.artvc.params.SubscribeConfig;
import com.alipay.mobile.artvc.statistic.StatisticsManager;
import com.alipay.mobile.artvc.statistic.global.StatsGlobalReportManager;
import com.alipay.mobile.artvc.transfer.SignalSender;
import com.alipay.mobile.artvc.utilities.AppCommonUtility;
import com.alipay.mobile.artvc.utilities.BooleanChangeable;
import com.alipay.mobile.artvc.utilities.ContextUtility;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;
import com.alipay.mobile.artvc.utilities.ListenerManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.xwebrtc.PeerConnectionFactory;
import org.xwebrtc.RendererCommon;
import org.xwebrtc.VideoCapturer;
import org.xwebrtc.audio.AudioDeviceModule;
import org.xwebrtc.audio.JavaAudioDeviceModule;

/**
 * One instance holds the room state, the publish and unpublish handler lists, and the audio
 * callbacks for a single client.
 */
public class AlipayRtcClient {

    /**
     * Both default to true, and `clean` sets them back to true; `createRoom` uses
     * `isAutoPublish()` and `isAutoSubscribe()` to set the reporting flags and the room reporter.
     */
    private boolean autoPublish = true;
    private boolean autoSubscribe = true;

  
    /**
     * Only `storePublishStreamHandlerInfo` adds to this list, and it holds the list's own monitor
     * while doing so; `changeFocusMode` walks it looking for camera streams.
     */
    private final List<StreamHandlerInfo> publishStreamHandlerInfos = new ArrayList<>();
    /**
     * Only `storeUnpublishStreamHandlerInfo` adds to this list, under the list's own monitor.
     */
    private final List<StreamHandlerInfo> unpublishStreamHandlerInfos = new ArrayList<>();
    /**
     * Tasks keyed by string. `clean` empties the map by posting to `handler`, so the clear runs on
     * that handler's thread and not on the caller's.
     */
    private final HashMap<String, Runnable> participantOnEnterTasks = new HashMap<>();

    /**
     * Builds a publish StreamHandlerInfo for a video source. It gets a view from
     * `artvcViewHandler`, wraps a PeerConnectionHandler around the view's renderer and capturer,
     * and attaches a FeedInfo with an empty feedId. Then, under one lock, it sends the
     * preview-info callback before any first-frame callback. It returns the info without adding it
     * to `publishStreamHandlerInfos`.
     */
    private StreamHandlerInfo startCustomPublish(
            final PublishVideoSource videoSource) {
        Log.I("AlipayRtcClient", "startCustomPublish, " + videoSource);

        // The result is passed as the last argument to `getVideoView` and picks the renderer kind
        // for the preview view.
        boolean surfaceRender = MpaasConfig.canUseBloxRenderer();
        StreamHandlerInfo publishStreamHandlerInfo = new StreamHandlerInfo();
        // first frame
        final BooleanChangeable needFirstFrameRendered = new BooleanChangeable(true);
        // Both flags are mutable holders, so the anonymous renderer callback can share them with
        // this method. `hasBeenCameraPreviewInfo` is also the lock that orders the preview-info
        // and first-frame callbacks.
        final BooleanChangeable hasBeenCameraPreviewInfo = new BooleanChangeable(false);
        // Runs nothing unless a listener is set. Camera sources get `onCameraPreviewFirstFrame`;
        // every other source gets `onCustomPublishPreviewFirstFrame` with that source.
        final Runnable firstFrameRenderedRunnable = new Runnable() {
            @Override
            public void run() {
                if (eventListener != null) {
                    // 相机采集预览第一帧
                    if (videoSource == PublishVideoSource.VIDEO_SOURCE_CAMERA) {
                        eventListener.onCameraPreviewFirstFrame();
                    } else {
                        eventListener.onCustomPublishPreviewFirstFrame(videoSource);
                    }
                    // `viewIsRendered` is set only inside the listener check, so it stays false
                    // while no listener is registered.
                    if (publishStreamHandlerInfo != null && !publishStreamHandlerInfo.viewIsRendered) {
                        publishStreamHandlerInfo.viewIsRendered = true;
                    }
                }
            }
        };
        // The renderer events can fire on a render thread at any point after this call returns, so
        // they may race with the preview-info block below.
        ARTVCView artvcVideoView = artvcViewHandler.getVideoView(new RendererCommon.RendererEvents() {
            @Override
            public void onFirstFrameRendered() {
                // Uses the same lock as the preview-info block, so this check and that block never
                // run at the same time.
                synchronized (hasBeenCameraPreviewInfo) {
                    // The first frame may arrive before the preview info has been delivered;
                    // in that case the first frame callback is deferred until after the preview info
                    if (hasBeenCameraPreviewInfo.getBool()) {
                        // This branch is reached only after the preview info has been sent. Before
                        // that, the frame is left for the preview-info block to handle.
                        needFirstFrameRendered.setBool(false);
                        Log.D("AlipayRtcClient",  "needFirstFrameRendered no");
                        firstFrameRenderedRunnable.run();
                    }
                }
            }

            @Override
            public void onFrameResolutionChanged(int i, int i1, int i2) {

            }
        }, true,surfaceRender);

        // If `getVideoView` returns null, the view and capturer stay null and the handler is built
        // with no renderer and no capturer.
        ARTVCViewImpl artvcViewImpl = null;
        View view = null;
        VideoCapturer videoCapturer =null;
        if (artvcVideoView != null) {
            // The cast requires the view handler to hand back an ARTVCViewImpl; any other
            // ARTVCView type would throw ClassCastException here.
            artvcViewImpl = (ARTVCViewImpl)artvcVideoView;
            view = artvcViewImpl.getViewRenderer();
            videoCapturer = artvcViewImpl.getVideoCapturer();
        }
        
        // The handler shares the root EGL context, `publishParams`, `factory` and `roomParameters`
        // with other handlers. PeerConnectionEvents is bound to this info, so connection events
        // come back to this stream. Of the notifier hooks, only errors and events are forwarded,
        // through `notifyError` and `notifyEvent`; the rest are left empty.
        publishStreamHandlerInfo.handler = new PeerConnectionHandler(
                ContextUtility.getContext(),
                artvcViewHandler.getRootEglBase(),
                publishParams,
                videoCapturer,
                view,
                null,
                new PeerConnectionEvents(publishStreamHandlerInfo),
                new PeerConnectionHandler.EventNotifier() {
                    @Override
                    public void onViewFrameSizeChanged(int i, int i1) {

                    }

                    @Override
                    public void onRemoteVideoCation(long durationMs) {

                    }

                    @Override
                    public void onRemoteVideoFrameRender(long durationMs) {

                    }

                    @Override
                    public void onRemoteVideoStutter(long l, long l1) {

                    }

                    @Override
                    public void setStatisticManager(StatisticsManager statusManager) {

                    }

                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onError(int errorCode, String errorMsg, Bundle params) {
                        notifyError(errorCode, errorMsg, params);
                    }

                    @Override
                    public void onFirstFrameArrived() {

                    }

                    @Override
                    public void onEvent(int eventCode, String eventMsg, Bundle eventBundle) {
                        notifyEvent(eventCode, eventMsg, eventBundle);
                    }
                },
                factory,
                videoSource,
                roomParameters,
                createPeerConnectionHandlerOptions()
        );

        // The view is stored so that `changeFocusMode` can reach it later.
        publishStreamHandlerInfo.artvcView = artvcVideoView;
        FeedInfo publishFeedInfo = new FeedInfo();
        // The feed's uid and feedId are not known when the stream is created, so uid is left null
        // and feedId empty. `mediaSource` records which source this stream carries.
        publishFeedInfo.uid = null;
        publishFeedInfo.feedId = "";
        publishFeedInfo.mediaSource = videoSource;
        publishStreamHandlerInfo.feedInfo = publishFeedInfo;

        // Sends the preview info under the shared lock and sets the flag inside the same critical
        // section, so `onFirstFrameRendered` sees either both done or neither.
        synchronized (hasBeenCameraPreviewInfo) {
            // Deliver the preview info first; a first frame that arrived earlier is handled right after
            if (eventListener != null) {
                // Camera sources get `onCameraPreviewInfo`; any other source gets
                // `onCustomPublishPreviewInfo` with its source, and both receive the same view.
                if (videoSource == PublishVideoSource.VIDEO_SOURCE_CAMERA) {
                    eventListener.onCameraPreviewInfo(artvcVideoView);
                } else {
                    eventListener.onCustomPublishPreviewInfo(videoSource, artvcVideoView);
                }
            }
            // From now on, `onFirstFrameRendered` takes its direct branch and runs the first-frame
            // runnable itself.
            hasBeenCameraPreviewInfo.setBool(true);

            // 如果onCameraPreviewFirstFrame()回调卡在这里之后，那么处理下回调
            if (needFirstFrameRendered.getBool()) {
                Log.D("AlipayRtcClient", "needFirstFrameRendered after info");
                firstFrameRenderedRunnable.run();
            }
        }
        return publishStreamHandlerInfo;
    }

    /**
     * Returns null if the app lacks microphone permission. On API 23 and later it requests the
     * permission with code 1025; below that it reports error -105. Otherwise it builds a handler
     * with no capturer and no view, and gives the feed a time-based id.
     */
    private StreamHandlerInfo startOnlyAudioPublish() {
        Log.I("AlipayRtcClient", "startOnlyAudioPublish");

        if (!AppCommonUtility.hasPermission("android.permission.RECORD_AUDIO")) {
            Log.D("AlipayRtcClient", "startOnlyAudioPublish, request permission");
            if (Build.VERSION.SDK_INT >= 23) { // Build.VERSION_CODES.M
                requesetPermission(new String[]{"android.permission.RECORD_AUDIO"}, 1025);
            } else {
                notifyError(-105, "no mic permission");
            }
            return null;
        }
        StreamHandlerInfo publishStreamHandlerInfo = new StreamHandlerInfo();
        // new handler
        PeerConnectionClient.PeerConnectionParameters tempParams = publishParams.copy();
        tempParams.videoSend = false;
        tempParams.audioSource = PublishAudioSource.AUDIO_SOURCE_MIC;
        // `VIDEO_SOURCE_NULL` is passed both to the handler and to the feed's `mediaSource`, and
        // marks this stream as audio-only.
        PublishVideoSource source = PublishVideoSource.VIDEO_SOURCE_NULL;
        // As with video publishing, only `onError` and `onEvent` are forwarded, to `notifyError`
        // and `notifyEvent`; the other notifier hooks are left empty.
        publishStreamHandlerInfo.handler = new PeerConnectionHandler(
                ContextUtility.getContext(),
                artvcViewHandler.getRootEglBase(),
                tempParams,
                null,
                null,
                null,
                new PeerConnectionEvents(publishStreamHandlerInfo),
                new PeerConnectionHandler.EventNotifier() {
                    @Override
                    public void onError(int errorCode, String errorMsg, Bundle params) {
                        notifyError(errorCode, errorMsg, params);
                    }

                    @Override
                    public void onEvent(int eventCode, String eventMsg, Bundle eventBundle) {
                        notifyEvent(eventCode, eventMsg, eventBundle);
                    }

                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onFirstFrameArrived() {

                    }

                    @Override
                    public void onRemoteVideoCation(long durationMs) {

                    }

                    @Override
                    public void onRemoteVideoStutter(long stutterCount, long stutterDuration) {

                    }

                    @Override
                    public void onRemoteVideoFrameRender(long timestampMs) {

                    }

                    @Override
                    public void setStatisticManager(StatisticsManager statusManager) {

                    }

                    @Override
                    public void onViewFrameSizeChanged(int width, int height) {

                    }
                },
                factory,
                source,
                roomParameters,
                createPeerConnectionHandlerOptions()
        );
        
        // No view exists for an audio-only stream, so `changeFocusMode` will pass over it.
        publishStreamHandlerInfo.artvcView = null;
        FeedInfo publishFeedInfo = new FeedInfo();
        publishFeedInfo.uid = null;
        // The feedId is the decimal text of `System.currentTimeMillis()`, where
        // `startCustomPublish` leaves it empty.
        publishFeedInfo.feedId = "" + System.currentTimeMillis();
        publishFeedInfo.mediaSource = source;
        publishStreamHandlerInfo.feedInfo = publishFeedInfo;
        return publishStreamHandlerInfo;
    }

    /**
     * Ignores null. It logs the identity hash before and after taking the lock, so the log can
     * match a stored entry to the caller that produced it.
     */
    private void storePublishStreamHandlerInfo(final StreamHandlerInfo streamHandlerInfo) {
        Log.D("AlipayRtcClient", "storePublishStreamHandlerInfo info = " + streamHandlerInfo
                + " hash=" + (streamHandlerInfo == null ? null : streamHandlerInfo.hashCode()));
        if (streamHandlerInfo != null) {
            synchronized (publishStreamHandlerInfos) {
                Log.D("AlipayRtcClient", "storePublishStreamHandlerInfo inner info = " + streamHandlerInfo
                        + " hash=" + streamHandlerInfo.hashCode());
                publishStreamHandlerInfos.add(streamHandlerInfo);
            }
        }
    }

    /**
     * Adds a non-null info to the unpublish list under that list's monitor; null is ignored.
     */
    private void storeUnpublishStreamHandlerInfo(final StreamHandlerInfo streamHandlerInfo) {
        if (streamHandlerInfo != null) {
            synchronized (unpublishStreamHandlerInfos) {
                unpublishStreamHandlerInfos.add(streamHandlerInfo);
            }
        }
    }

    /**
     * Ignores a null mode. It forwards the mode only to stream infos whose `publishConfig` is set,
     * whose `videoSource` is the camera and which have a view; that view must be an ARTVCViewImpl.
     */
    public void changeFocusMode(String mode) {
        Log.I("AlipayRtcClient", "changeFocusMode, focusMode = " + mode);
        if (mode != null) {
            for (StreamHandlerInfo streamHandlerInfo : publishStreamHandlerInfos) {
                if (streamHandlerInfo != null && streamHandlerInfo.publishConfig != null
                        && streamHandlerInfo.publishConfig.videoSource
                        == PublishVideoSource.VIDEO_SOURCE_CAMERA && streamHandlerInfo.artvcView != null) {
                    ((ARTVCViewImpl)streamHandlerInfo.artvcView).changeFocusMode(mode);
                }
            }
        }
    }

    /**
     * 清理资源
     */
    public void clean() {
        // Closes signalling first, then cancels pending timeouts, clears the session id and
        // restores the auto flags and configs to new defaults.
        if (signalSender != null) {
            signalSender.close();
        }
        clearAllTimeoutActions();
        currentSessionId = null;
        autoPublish = true;
        autoSubscribe = true;
        autoPublishConfig = new PublishConfig();
        autoSubscribeConfig = new SubscribeConfig();
        // Room member data is cleared through RoomManager.
        roomManager.clean();
        // Drops any create runnable that was left waiting on the READ_PHONE_STATE permission
        // request in `createRoom`.
        createOrJoinRoomRunnable = null;
        // Clearing is posted to `handler` rather than done inline, so it happens on that handler's
        // thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                participantOnEnterTasks.clear();
            }
        });
        audioDataObserver = null;
        // Registers `reportEventToServerListener` with ListenerManager under the
        // ReportEventToServerListener class name.
        ListenerManager.registListenerByName(ReportEventToServerListener.class.getName(), reportEventToServerListener);
        // With these set to null, the audio frame and stutter callbacks find a null manager and
        // stop recording until new managers are assigned.
        fstPublishStatisticsManager = null;
        fstSubscribeStatisticsManager = null;
    }

    /**
     * Builds the Java audio device module with two callbacks. Capture errors go to
     * `audioCaptureError` and set `lastEventCode` to 101. Playback errors go to `reportError` and
     * set it to 102. Frame-arrival timestamps and stutter durations go to the publish or subscribe
     * statistics manager.
     */
    public AudioDeviceModule createJavaAudioDevice() {
        // Set audio record error callbacks.
        if (!useOpenSLES) {
            Log.W("AlipayRtcClient", "External OpenSLES ADM not implemented yet.");
        }
        // Capture-side callbacks write to `fstPublishStatisticsManager`.
        JavaAudioDeviceModule.AudioRecordErrorCallback audioRecordErrorCallback = new JavaAudioDeviceModule.AudioRecordErrorCallback() {
            @Override
            public void onWebRtcAudioRecordInitError(String errorMessage) {
                Log.E("AlipayRtcClient", "onWebRtcAudioRecordInitError: " + errorMessage);
                audioCaptureError(errorMessage);
                // `roomReportInfo` stays null until the `createRoom` runnable has run, so the
                // error code is recorded only after room creation has started.
                if (roomReportInfo != null) {
                    roomReportInfo.lastEventCode = 101;
                }
            }

            @Override
            public void onWebRtcAudioRecordStartError(
                    JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String errorMessage) {
                Log.E("AlipayRtcClient", "onWebRtcAudioRecordStartError: " + errorCode + ". " + errorMessage);
                audioCaptureError(errorMessage);
                if (roomReportInfo != null) {
                    roomReportInfo.lastEventCode = 101;
                }
            }

            @Override
            public void onWebRtcAudioRecordError(String errorMessage) {
                Log.E("AlipayRtcClient", "onWebRtcAudioRecordError: " + errorMessage);
                audioCaptureError(errorMessage);
                if (roomReportInfo != null) {
                    roomReportInfo.lastEventCode = 101;
                }
            }

            @Override
            public void onWebRtcAudioFrameArrived() {
                // The field is read once into a local, so the null check and the write both use
                // the same object even if `clean` clears the field in between.
                StatisticsManager localSsm = fstPublishStatisticsManager;
                if (localSsm != null) {
                    localSsm.lastAudioRecordFrameMs = System.currentTimeMillis();
                }
            }

            // Reports server event 391 with `durationS` and calls `onCommonEvent(105, ...)`. For
            // number 3, the listener receives the text "durationSecond=3".
            @Override
            public void onWebRtcAudioRecordUnexpectedMuteEvent(int number) {
                Log.W("AlipayRtcClient", "onWebRtcAudioRecordUnexpectedMuteEvent second=" + number);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("durationS", number);
                reportEventToServer(391, "AUDIO_ZERO_DATA_CAPUTRED", jsonObject);

                if (eventListener != null) {
                    eventListener.onCommonEvent(105, "durationSecond=" + number, null);
                }
            }

            // Posts to `taskHandler` so the timestamp and the duration are appended together on
            // one thread. Each index in the two lists then describes the same stutter.
            private void reportCation(final long durationMs) {
                taskHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        StatisticsManager localSsm = fstPublishStatisticsManager;
                        if (localSsm != null) {
                            Long timestamp = System.currentTimeMillis();
                            localSsm.audioRecordCatonTimestamp.add(timestamp);
                            localSsm.audioRecordCatonDurationMs.add(durationMs);
                        }
                    }
                });
            }


            @Override
            public void onWebRtcLocalAudioCation(long durationMs) {
                reportCation(durationMs);
            }
        };

        // Set audio playback error callbacks.
        JavaAudioDeviceModule.AudioTrackErrorCallback audioTrackErrorCallback = new JavaAudioDeviceModule.AudioTrackErrorCallback() {
            @Override
            public void onClose() {
            }

            // Sends `AUDIO_FIRST_FRAME`, then `FIRST_AUDIO_COSTTIME` with duration equal to now
            // minus the room reporter's `inRoomB`. For example, `inRoomB` 1000 and now 3500 gives
            // a duration of 2500.
            @Override
            public void onWebRtcAudioFirstFrameArrived() {
                long nowTime = System.currentTimeMillis();
                reportEventToServer(ReportEventEnum.AUDIO_FIRST_FRAME, true, new JSONObject());
                JSONObject extra = new JSONObject();
                extra.put("duration", (nowTime - StatsGlobalReportManager.getInstance().roomReporter.inRoomB));
                reportEventToServer(ReportEventEnum.FIRST_AUDIO_COSTTIME, true, extra);
            }

            @Override
            public void onWebRtcAudioFrameArrived() {
                StatisticsManager localSsm = fstSubscribeStatisticsManager;
                if (localSsm != null) {
                    localSsm.lastAudioTrackFrameMs = System.currentTimeMillis();
                }
            }

            @Override
            public void onWebRtcAudioTrackInitError(String errorMessage) {
                Log.E("AlipayRtcClient", "onWebRtcAudioTrackInitError: " + errorMessage);
                reportError(errorMessage);
                if (roomReportInfo != null) {
                    roomReportInfo.lastEventCode = 102;
                }
            }

            @Override
            public void onWebRtcAudioTrackStartError(
                    JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode, String errorMessage) {
                Log.E("AlipayRtcClient", "onWebRtcAudioTrackStartError: " + errorCode + ". " + errorMessage);
                reportError(errorMessage);
                if (roomReportInfo != null) {
                    roomReportInfo.lastEventCode = 102;
                }
            }

            // Besides `reportError`, sends a failed `AUDIO_PLAY_EVENT` whose `errMsg` joins the
            // message and the factory flag, for example "init failed,isFactoryError=false".
            @Override
            public void onWebRtcAudioTrackError(String errorMessage) {
                Log.E("AlipayRtcClient", "onWebRtcAudioTrackError: " + errorMessage);
                reportError(errorMessage);
                JSONObject extraJson = new JSONObject();
                extraJson.put("errMsg", errorMessage + ",isFactoryError=" + isFactoryError);
                reportEventToServer(ReportEventEnum.AUDIO_PLAY_EVENT, false, extraJson);
                if (roomReportInfo != null) {
                    roomReportInfo.lastEventCode = 102;
                }
            }

            // Same pairing as the capture-side `reportCation`, but it appends to the playback
            // stutter lists of the subscribe manager.
            private void reportCation(final long durationMs) {
                taskHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        StatisticsManager localSsm = fstSubscribeStatisticsManager;
                        if (localSsm != null) {
                            Long timestamp = System.currentTimeMillis();
                            localSsm.audioTrackCatonTimestamp.add(timestamp);
                            localSsm.audioTrackCatonDurationMs.add(durationMs);
                        }
                    }
                });
            }

            @Override
            public void onWebRtcRemoteAudioCation(long durationMs) {
                reportCation(durationMs);
            }
        };

        // No samples-ready callback is attached; the two callback objects above are the module's
        // only hooks into this client.
        return JavaAudioDeviceModule.builder(ContextUtility.getContext())
                .setSamplesReadyCallback(null)
                .setUseHardwareAcousticEchoCanceler(disableBuiltInAEC)
                .setUseHardwareNoiseSuppressor(disableBuiltInNS)
                .setAudioRecordErrorCallback(audioRecordErrorCallback)
                .setAudioTrackErrorCallback(audioTrackErrorCallback)
                .createAudioDeviceModule();
    }

    /**
     * Set once `createRoom` passes its in-room check; while it is true, another `createRoom` call
     * is rejected with -115.
     */
    private boolean isOnTheWayRoom = false;
    /**
     * `handler` runs the participant-task clear in `clean`; `taskHandler` runs the stutter-list
     * appends posted from the audio callbacks.
     */
    private HandlerWrapper handler;
    private HandlerWrapper taskHandler;

    /**
     * Rejects the call if already in a room or if a create/join is in progress. It then prepares
     * reporting flags and statistics, checks the parameters, writes the E2EE and codec offers into
     * `extraInfo` and fills a CreateRoomReqInfo. The actual send is wrapped in a runnable that
     * runs now, or is held while READ_PHONE_STATE is requested.
     */
    public void createRoom(final CreateRoomParams params) {
        Log.I("AlipayRtcClient", "createRoom");
        if (isInRoom()) {
            notifyError(-115, "is in room now, please leave room and try again!");
            return;
        }
        if (AlipayRtcClient.this.isOnTheWayRoom) {
            notifyError(-115, "is creating/joining room, please wait or leaveroom");
            return;
        }
        AlipayRtcClient.this.isOnTheWayRoom = true;

        // Timeouts left from an earlier attempt are cleared before the new attempt arms its own.
        clearAllTimeoutActions();
        // The room reporter gets the auto flags before `onJoinOrCreateRoom` is called.
        StatsGlobalReportManager.getInstance().roomReporter.autoPub = isAutoPublish();
        StatsGlobalReportManager.getInstance().roomReporter.autoSub = isAutoSubscribe();
        StatsGlobalReportManager.getInstance().onJoinOrCreateRoom();

        // When either auto mode is on, event reporting starts disabled, and the mode that is not
        // automatic is counted as already done. For example, autoPublish true and autoSubscribe
        // false gives `hasBeenPub` false and `hasBeenSub` true. With both modes off, reporting is
        // enabled at once.
        if (isAutoPublish() || isAutoSubscribe()) {
            reportEventEnable = false;
            hasBeenPub = !isAutoPublish();
            hasBeenSub = !isAutoSubscribe();
        } else {
            reportEventEnable = true;
        }

        if (params == null) {
            notifyError(-115, "params invalid, params = null!");
            return;
        }
        // E2EE needs a non-null, non-empty key material string; otherwise the call reports -103
        // and stops.
        if (params.enableE2EE) {
            if (params.e2EEIkm == null || params.e2EEIkm.isEmpty()) {
                notifyError(-103, "enableE2EE mode, but E2EEIkm is empty!");
                return;
            }
        }

        if (null == params.extraInfo) { // extraInfo carries the e2ee and codec offers
            params.extraInfo = new JSONObject();
        }

        // 处理e2ee的offer信息
        RTCE2EEManagerAdapter.getInstance().processE2EEOfferParams(params.enableE2EE, params.e2EEIkm, params.uid, params.extraInfo);

        // 将codec的offer信息写入extraInfo
        params.extraInfo = encoderNegotiator.putCodecOffer(params.extraInfo);

        // start create room
        final CreateRoomReqInfo reqInfo = new CreateRoomReqInfo();
        reqInfo.uid = params.uid;
        reqInfo.bizName = params.bizName;
        reqInfo.subBiz = params.subBiz;
        reqInfo.signature = params.signature;
        reqInfo.extra = params.extraInfo;
        reqInfo.roomType = params.type;
        reqInfo.appId = params.appid;
        reqInfo.workspaceId = params.worksapceId;

        // `roomParameters` is the object passed to every PeerConnectionHandler built later, so it
        // carries these identity fields into publishing.
        roomParameters.bizName = reqInfo.bizName;
        roomParameters.subBiz = reqInfo.subBiz;
        roomParameters.uid = reqInfo.uid;

        // Field trials are set from `getFieldTrials()` before any signalling starts.
        PeerConnectionFactory.initializeFieldTrials(getFieldTrials());
        photoStatePermissionRequestSuspended = false;
        // When run, the runnable sends the create request, then replaces `roomReportInfo` with a
        // fresh one (role 0, engine 0, begin time now), and finally arms the room timeout with
        // `params.timeout`.
        createOrJoinRoomRunnable = new Runnable() {
            @Override
            public void run() {
                signalSender.createRoom(reqInfo);
                roomReportInfo = new RoomReportInfo();
                roomReportInfo.bizName = params.bizName;
                roomReportInfo.subBiz = params.subBiz;
                roomReportInfo.uid = params.uid;
                roomReportInfo.roomType = params.type;
                roomReportInfo.roomRole = 0;
                roomReportInfo.roomEngine = 0;
                roomReportInfo.beginTimestamp = System.currentTimeMillis();
                sendRoomTimeoutMsg(params.timeout);
            }
        };
        // On API 23 and later, a missing permission triggers a request with code 1026 and returns,
        // leaving `createOrJoinRoomRunnable` set so it can run later.
        if (!AppCommonUtility.hasPermission("android.permission.READ_PHONE_STATE")) {
            if (Build.VERSION.SDK_INT >= 23) {// Build.VERSION_CODES.M
                requesetPermission(new String[]{"android.permission.READ_PHONE_STATE"}, 1026);
                return;
            }
            // below M the room is still created without the permission
            notifyError(-106, "no READ_PHONE_STATE permission");
        }
        // After running once, the runnable is cleared so this path cannot send the request twice.
        createOrJoinRoomRunnable.run();
        createOrJoinRoomRunnable = null;
    }

    /**
     * Sends a raw command tagged with `currentSessionId`, which is null before a room is created
     * and again after `clean`.
     */
    public Long customRawRequest(int opcmd, JSONObject jsonObject) {
        Log.I("AlipayRtcClient", "customRawRequest opcmd=" + opcmd + " jsonObject=" + jsonObject);
        return signalSender.customRequest(opcmd, currentSessionId, jsonObject);
    }

    private Runnable createOrJoinRoomRunnable;
    private String bizName;
    private String subBiz;
    private String uid;


    /**
     * Every callback checks this for null before use, so no events are delivered while it is
     * unset.
     */
    private AlipayRtcClientEventListener eventListener = null;

    /**
     * 成员数据集合操作
     */
    private final RoomManager roomManager = new RoomManager();

    /**
     * Adds the codec offer to the room-creation `extraInfo` in `createRoom`.
     */
    @NonNull
    private EncoderNegotiator encoderNegotiator;

    /**
     * `createRoom` sets all three: reporting is off while an auto publish or subscribe is still
     * pending, and each `hasBeen` flag records whether that side counts as done.
     */
    private boolean reportEventEnable = false;
    private boolean hasBeenPub = false;
    private boolean hasBeenSub = false;


    /**
     * 固定参数类
     */
    public static class RoomParameters {
        /**
         * Identity and room fields shared by reference with each PeerConnectionHandler;
         * `createRoom` fills bizName, subBiz and uid.
         */
        public String bizName;
        public String roomId;
        public String subBiz;
        public String token;
        public String uid;
    }

    /**
     * Both are replaced with fresh default objects in `clean`.
     */
    private PublishConfig autoPublishConfig = new PublishConfig();
    private SubscribeConfig autoSubscribeConfig = new SubscribeConfig();

    private PeerConnectionFactory.AudioDataObserver audioDataObserver;
    private PeerConnectionFactory factory;
    /**
     * The base parameters for every publish handler; the audio-only path changes a copy, not this
     * object.
     */
    private PeerConnectionClient.PeerConnectionParameters publishParams = null;
    private RoomParameters roomParameters = new RoomParameters();

    /**
     * Included in the playback error report sent by `onWebRtcAudioTrackError`.
     */
    private boolean isFactoryError = false;
    private boolean useOpenSLES = false;
    private  boolean disableBuiltInAEC = false;
    private  boolean disableBuiltInNS = false;

    /**
     * Null until the `createRoom` runnable runs; the audio error callbacks check it before setting
     * `lastEventCode`.
     */
    private  RoomReportInfo roomReportInfo =null;

    private SignalSender signalSender;
    private volatile String currentSessionId; // 创建房间、加入房间后返回的sessionId：用于标识当前用户属于哪个房间
    /**
     * Reset to false at the start of each `createRoom`.
     */
    private  boolean photoStatePermissionRequestSuspended =false;
  
    /**
     * Read by the audio callbacks through a local copy each time; a null value means frame times
     * and stutters are not recorded.
     */
    private StatisticsManager fstPublishStatisticsManager = null;
    private StatisticsManager fstSubscribeStatisticsManager= null;

    /**
     * Supplies the preview views and the root EGL context used by every publish handler.
     */
    private ARTVCViewHandler artvcViewHandler;

}
