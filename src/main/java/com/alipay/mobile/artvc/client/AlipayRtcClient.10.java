/*
 * Coordinates one RTC client's media streams: it registers subscribed, unsubscribing and published
 * streams as StreamHandlerInfo records in three lists, drives camera preview and camera switching,
 * and takes bitmap snapshots of local or remote views. Requests go out through the SignalSender
 * given to updateSignalSender, so that call must come before subscribe, unpublish or unsubscribe,
 * which dereference it directly. Outcomes and failures are reported to eventListener, and every
 * callback is skipped while it is null. Snapshot captures are posted to the handler, while
 * subscribe and unsubscribe guard the subscriber list with its own monitor. Room-level report data
 * from roomReportInfo is copied into per-stream report objects as streams are subscribed.
 */
package com.alipay.mobile.artvc.client;
import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.config.MpaasConfig;
import com.alipay.mobile.artvc.constants.PublishEventCode;
import com.alipay.mobile.artvc.constants.PublishVideoSource;
import com.alipay.mobile.artvc.constants.ReportEventEnum;
import com.alipay.mobile.artvc.constants.SubscribeEventCode;
import com.alipay.mobile.artvc.constants.VideoProfile;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.monitor.CpuMonitor;
import com.alipay.mobile.artvc.monitor.InterruptMonitor;
import com.alipay.mobile.artvc.params.FeedInfo;
import com.alipay.mobile.artvc.params.SubscribeConfig;
import com.alipay.mobile.artvc.params.SubscribeReqInfo;
import com.alipay.mobile.artvc.params.UnpublishConfig;
import com.alipay.mobile.artvc.params.UnpublishReqInfo;
import com.alipay.mobile.artvc.params.UnsubscribeConfig;
import com.alipay.mobile.artvc.params.UnsubscribeReqInfo;
import com.alipay.mobile.artvc.params.VideoFormat;
import com.alipay.mobile.artvc.report.params.PublishReportInfo;
import com.alipay.mobile.artvc.report.params.SubscribeReportInfo;
import com.alipay.mobile.artvc.statistic.RealTimeStatisticReport;
import com.alipay.mobile.artvc.statistic.StatisticInfo;
import com.alipay.mobile.artvc.statistic.StatisticsManager;
import com.alipay.mobile.artvc.transfer.SignalSender;
import com.alipay.mobile.artvc.utilities.AppCommonUtility;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * client 代理类
 *
 */
public class AlipayRtcClient {
    private static final String TAG = "AlipayRtcClient";

    private String uid;

    /**
     * Both monitors are replaced together by updateMonitor; cpuMonitor is read when a
     * PeerConnectionEvents is constructed.
     */
    private AppRTCAudioManager audioManager = null;
    private CpuMonitor cpuMonitor;

    /**
     * One record per feedId: subscribe checks for an existing feedId and adds a new record inside
     * the same synchronized block, so two racing calls cannot both register the feed.
     */
    private final List<StreamHandlerInfo> subscriberStreamHandlerInfos = new ArrayList<>();
    /**
     * unsubscribe adds a matched record here as soon as it is found, before its condition is
     * checked.
     */
    private final List<StreamHandlerInfo> unsubscribeStreamHandlerInfos = new ArrayList<>();
    /**
     * Searched by video source through findPublishStreamHandlerInfoFromVideoSource; unpublishAll
     * iterates a copy under this list's lock.
     */
    private final List<StreamHandlerInfo> publishStreamHandlerInfos = new ArrayList<>();
    /**
     * The preview record is kept outside the publish list; switchCamera falls back to it when no
     * camera stream is published.
     */
    public StreamHandlerInfo cameraPreviewHandlerInfo = null;


    private AlipayRtcClientEventListener eventListener = null;
    /**
     * Its uid decides in snapshot whether a request targets the local published stream or a
     * subscribed remote stream.
     */
    private RoomParameters roomParameters = new RoomParameters();
    /**
     * Only read by reportError, where it chooses whether to log and is appended to the error
     * message.
     */
    private boolean isFactoryError = false;
    /**
     * When null, subscribe attaches no SubscribeReportInfo to the new record.
     */
    private RoomReportInfo roomReportInfo = null;
    private boolean previewPermissionRequestSuspended = false;
    /**
     * Cleared by unpublish when the stream being removed owns this manager, so the field never
     * points at a released stream's statistics.
     */
    private StatisticsManager fstPublishStatisticsManager = null;
    private StatisticsManager fstSubscribeStatisticsManager = null;

    private SignalSender signalSender;
    /**
     * Volatile because it is written elsewhere and read into each outgoing SubscribeReqInfo.
     */
    private volatile String currentSessionId;

    private HandlerWrapper handler;

    /**
     * Exactly one onSnapShotComplete reaches the listener per call: either the posted task
     * delivers it later with a bitmap or null, or the trailing check below delivers null right
     * away. A null, empty or own uid targets the local published stream; any other uid targets a
     * subscribed stream.
     */
    public void snapshot(final FeedInfo info) {
        Log.I(TAG, "snapshot");
        boolean isSucess = false;
        if (info != null && isInRoom()) {
            if (info.uid == null || info.uid.length() == 0 || info.uid.equals(roomParameters.uid)) {
                // isSucess is set right after posting, which hands the callback over to the posted
                // task and suppresses the immediate failure callback below.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A snapshot request without a media source defaults to the camera stream.
                        PublishVideoSource videoSource = info.mediaSource == null ? PublishVideoSource.VIDEO_SOURCE_CAMERA : info.mediaSource;
                        StreamHandlerInfo streamHandlerInfo = null;
                        Bitmap bitmap = null;
                        // The published stream must exist for that source and carry the same
                        // feedId as the request; otherwise the task still calls back, with a null
                        // bitmap.
                        if ((streamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(videoSource)) != null
                                && streamHandlerInfo.feedInfo != null && streamHandlerInfo.feedInfo.feedId != null
                                && (streamHandlerInfo.feedInfo.feedId.equals(info.feedId))) {
                            if (streamHandlerInfo.artvcView != null) {
                                bitmap = streamHandlerInfo.artvcView.getBitmap();
                            } else {
                                Log.E(TAG, "snapshot error with artvcView == null");
                            }
                        } else {
                            Log.E(TAG, "snapshot error with invalid feedInfo");
                        }

                        if (eventListener != null) {
                            eventListener.onSnapShotComplete(bitmap, info);
                        }
                    }
                });
                isSucess = true;
            } else {
                for (final StreamHandlerInfo streamHandlerInfo : subscriberStreamHandlerInfos) {
                    // Remote streams match on FeedInfo.equals against the whole request, not only
                    // the feedId.
                    if (streamHandlerInfo != null && streamHandlerInfo.feedInfo != null && streamHandlerInfo.feedInfo.equals(info)) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Bitmap bitmap = null;
                                if (streamHandlerInfo.artvcView != null) {
                                    bitmap = streamHandlerInfo.artvcView.getBitmap();
                                } else {
                                    Log.E(TAG, "snapshot error with artvcView == null!");
                                }

                                if (eventListener != null) {
                                    eventListener.onSnapShotComplete(bitmap, info);
                                }
                            }
                        });
                        isSucess = true;
                        // Stops at the first match so only one snapshot task and one callback are
                        // produced.
                        break;
                    }
                }
            }
        } else {
            Log.E(TAG, "snapshot error , invalid argument info=" + info + " isInRoom=" + isInRoom());
        }
        // 失败的情况下返回失败闭文
        if (!isSucess && eventListener != null) {
            // Runs on the caller's thread, unlike the posted callbacks above.
            eventListener.onSnapShotComplete(null, info);
        }

    }

    /**
     * Without camera permission on Android M and later it only requests permission with request
     * code 1024 and starts no preview in this call; below M it reports error -104 and returns.
     */
    public void startCameraPreview() {
        Log.I(TAG, "startCameraPreview");
        previewPermissionRequestSuspended = false;
        if (!AppCommonUtility.hasPermission(Manifest.permission.CAMERA)) {
            Log.D(TAG, "startCameraPreview, request permission");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requesetPermission(new String[]{
                        Manifest.permission.CAMERA
                }, 1024);
            } else {
                notifyError(-104, "no camera permission");
                return;
            }

        } else {
            // The previous preview record is released before a new one is created, so repeated
            // calls never leave two previews holding the camera.
            releaseResource(cameraPreviewHandlerInfo);
            cameraPreviewHandlerInfo = startCameraPreviewInner();
        }

    }

    /**
     * Stops a published camera stream if there is one, then drops the preview record so
     * switchCamera no longer falls back to it.
     */
    public void stopPreview() {
        Log.I(TAG, "stopPreview");
        StreamHandlerInfo streamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(PublishVideoSource.VIDEO_SOURCE_CAMERA);
        if (streamHandlerInfo != null) {
            UnpublishConfig config = new UnpublishConfig();
            unpublish(config);
        }
        if (cameraPreviewHandlerInfo != null) {
            releaseResource(cameraPreviewHandlerInfo);
            cameraPreviewHandlerInfo = null;
        }
    }


    /**
     * Fails early, with no request sent, when the config or info is null, a phone call is active
     * (reported as event 372 and error -1014), or the feed is unknown. Listener callbacks on these
     * paths fire only when isNormalUser accepts the uid.
     */
    public void subscribe(final SubscribeConfig subscribeConfig) {
        Log.I(TAG, "subscribe client config=" + subscribeConfig);

        if (subscribeConfig == null || subscribeConfig.info == null) {
            Log.E(TAG, "subscribe config invalid");
            return;
        }

        if (InterruptMonitor.isOnPhoneCall()) {
            Log.I(TAG, "subscribe:phone call on , onError and return");
            reportEventToServer(372, "PHONE_CALL_SUBSCRIBE");
            if (isNormalUser(subscribeConfig.info.uid) && eventListener != null) {
                eventListener.onError(-1014, "phone call", null);
            }
            return;
        }

        FeedInfo feedInfo;
        // The looked-up FeedInfo only proves the feed exists; the request and the record use
        // subscribeConfig.info.
        feedInfo = getFeedInfoFromFeedId(subscribeConfig.info.feedId);
        if (feedInfo == null) {
            Log.I(TAG, "subscribe:feed not exist");
            if (isNormalUser(subscribeConfig.info.uid) && eventListener != null) {
                eventListener.onSubscribeEvent(subscribeConfig.info,
                        SubscribeEventCode.SUBSCRIBE_FAIL, "invalid arguement:" + "feed is not exist", null);
            }
            return;
        }


        if (subscribeConfig.info.feedId != null) {
            // 检查流是否在订阅列表中, 如果存在,那么回调订阅失败
            boolean isAlreadySubscribe = false;
            StreamHandlerInfo streamHandlerInfo = null;
            synchronized (subscriberStreamHandlerInfos) {
                for (StreamHandlerInfo obj : subscriberStreamHandlerInfos) {
                    if (obj == null) {
                        continue;
                    }
                    if (obj.feedInfo != null
                            && obj.feedInfo.feedId != null
                            && obj.feedInfo.feedId.equals(subscribeConfig.info.feedId)) {
                        isAlreadySubscribe = true;
                        streamHandlerInfo = obj;
                        break;
                    }
                }
                // The record is registered before the request is sent, so a second subscribe for
                // the same feed arriving meanwhile is rejected as a duplicate.
                if (!isAlreadySubscribe) {
                    streamHandlerInfo = new StreamHandlerInfo();
                    streamHandlerInfo.feedInfo = subscribeConfig.info;
                    streamHandlerInfo.subscribeConfig = subscribeConfig;
                    subscriberStreamHandlerInfos.add(streamHandlerInfo);
                }
            }
            if (isAlreadySubscribe) {
                if (isNormalUser(subscribeConfig.info.uid) && eventListener != null) {
                    eventListener.onSubscribeEvent(subscribeConfig.info,
                            SubscribeEventCode.SUBSCRIBE_FAIL, "subscribe failed current feed is in subscribed status, please unsubscribe it and try again", null);
                }
                return;
            }

            Log.I("stats|subscribeBegin", "");
            // 设置订阅定时器
            if (roomReportInfo != null) {
                SubscribeReportInfo subscribeReportInfo = new SubscribeReportInfo();
                subscribeReportInfo.feedId = subscribeConfig.info.feedId;
                // feedId is set before this call because setValuesToSubscribeReportInfo uses it to
                // look up the feed's receive timestamp.
                roomReportInfo.setValuesToSubscribeReportInfo(subscribeReportInfo);
                if (subscribeConfig.options != null) {
                    subscribeReportInfo.recvVideo = subscribeConfig.options.recvVideo ? 1 : 0;
                    subscribeReportInfo.recvAudio = subscribeConfig.options.recvAudio ? 1 : 0;
                }

                subscribeReportInfo.feedId = subscribeConfig.info.feedId;
                // Offset in ms from the room's begin time, cast to int; for example beginTimestamp
                // 1000 and a current time of 4500 give 3500.
                subscribeReportInfo.subscribe = (int) (System.currentTimeMillis() - roomReportInfo.beginTimestamp);
                subscribeReportInfo.useBloxRender = MpaasConfig.canUseBloxRenderer() ? 1 : 0;
                streamHandlerInfo.subscribeReportInfo = subscribeReportInfo;
            }
            // The timeout timer is armed for this record before the request goes out.
            sendSubscribeTimeoutMsg(streamHandlerInfo, subscribeConfig.options.timeout);

            // 发起订阅请求
            SubscribeReqInfo subscribeReqInfo = new SubscribeReqInfo();
            subscribeReqInfo.feedId = subscribeConfig.info.feedId;
            subscribeReqInfo.sessionId = currentSessionId;
            subscribeReqInfo.audioEnable = subscribeConfig.options.recvAudio;
            subscribeReqInfo.videoEnable = subscribeConfig.options.recvVideo;
            // Kept on the record so unsubscribe can compute the call duration reported to the
            // server.
            streamHandlerInfo.subscribeStartTime = System.currentTimeMillis();
            // The request id returned by the sender is stored on the record.
            streamHandlerInfo.subscribeRequestId = signalSender.subscribe(subscribeReqInfo);
            Log.D(TAG, "subscribe end");
        } else {
            Log.W(TAG, "subscribe:invalid arguement:feedId is null");
            if (isNormalUser(subscribeConfig.info.uid) && eventListener != null) {
                eventListener.onSubscribeEvent(subscribeConfig.info,
                        SubscribeEventCode.SUBSCRIBE_FAIL, "invalid arguement:feedId is null", null);
            }
        }
    }

    /**
     * Prefers the published camera stream and falls back to the preview record; it does nothing
     * when neither has a handler.
     */
    public void switchCamera() {
        Log.I(TAG, "switchCamera");
        StreamHandlerInfo streamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(PublishVideoSource.VIDEO_SOURCE_CAMERA);

        // 如果没有找到对应的streamHandlerInfo信息,那么算试下是否在预览界面调用
        if (streamHandlerInfo == null && cameraPreviewHandlerInfo != null) {
            Log.D(TAG, "is preview");
            streamHandlerInfo = cameraPreviewHandlerInfo;
        }

        if (streamHandlerInfo != null && streamHandlerInfo.handler != null) {
            streamHandlerInfo.handler.switchCamera();
        }
    }

    /**
     * 结束推流
     *
     * @param config 推流参数
     */
    public void unpublish(UnpublishConfig config) {
        // Delegates with no finish listener.
        unpublish(config, null);
    }

    /**
     * Walks a copy of the list so that changes the unpublish calls make to the list do not disturb
     * the loop; entries without a publishConfig are skipped.
     */
    public void unpublishAll() {
        Log.I(TAG, "unpublishAll");
        synchronized (publishStreamHandlerInfos) {
            List<StreamHandlerInfo> streamHandlerInfoList = new ArrayList<>(publishStreamHandlerInfos);
            for (StreamHandlerInfo streamHandlerInfo : streamHandlerInfoList) {
                if (streamHandlerInfo != null && streamHandlerInfo.publishConfig != null) {
                    UnpublishConfig unpublishConfig = new UnpublishConfig();
                    unpublishConfig.videoSource = streamHandlerInfo.publishConfig.videoSource;
                    unpublishConfig.audioSource = streamHandlerInfo.publishConfig.audioSource;
                    // Each call looks the stream up again by the copied video source.
                    unpublish(unpublishConfig, null);
                }
            }
        }
    }

    /**
     * Delegates with no finish listener.
     */
    public void unsubscribe(UnsubscribeConfig config) {
        unsubscribe(config, null);
    }

    public void unsubscribeAll() {
        Log.I(TAG, "unsubscribeAll");
        // The same monitor is taken again inside unsubscribe; Java intrinsic locks are reentrant,
        // so this nesting does not deadlock.
        synchronized (subscriberStreamHandlerInfos) {
            List<StreamHandlerInfo> streamHandlerInfoList = new ArrayList<>(subscriberStreamHandlerInfos);
            for (StreamHandlerInfo streamHandlerInfo : streamHandlerInfoList) {
                if (streamHandlerInfo != null && streamHandlerInfo.feedInfo != null) {
                    UnsubscribeConfig unsubscribeConfig = new UnsubscribeConfig();
                    unsubscribeConfig.feedInfo = streamHandlerInfo.feedInfo;
                    unsubscribe(unsubscribeConfig, null);
                }
            }
        }
    }

    /**
     * Instances of PeerConnectionEvents built before this call keep the CpuMonitor they were
     * given.
     */
    public void updateMonitor(AppRTCAudioManager audioManager, CpuMonitor cpuMonitor) {
        Log.I(TAG, "updateMonitor");
        this.audioManager = audioManager;
        this.cpuMonitor = cpuMonitor;
    }

    /**
     * Registers signalReceiver on the new sender so responses are routed back; a null sender only
     * clears the field.
     */
    public void updateSignalSender(SignalSender signalSender) {
        Log.I(TAG, "updateSignalSender");
        this.signalSender = signalSender;
        if (signalSender != null) {
            signalSender.setSignalReceiver(signalReceiver);
        }
    }

    /**
     * Does nothing when no stream is published for the source. Width, height and fps always come
     * from the profile, and the bitrate does too unless overridden.
     */
    public void updateVideoProfile(VideoProfile videoProfile, int maxBitrate, PublishVideoSource source) {
        Log.I(TAG, "updateVideoProfile, videoProfile = " + videoProfile + ", maxBitrate = " + maxBitrate + ", source = " + source);
        StreamHandlerInfo streamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(source);
        if (streamHandlerInfo != null && streamHandlerInfo.handler != null) {
            PeerConnectionHandler.PcHandlerVideoFormat videoFormat = new PeerConnectionHandler.PcHandlerVideoFormat();

            VideoFormat localVideoFormat = new VideoFormat(videoProfile);
            videoFormat.videoWidth = localVideoFormat.videoWidth;
            videoFormat.videoHeight = localVideoFormat.videoHeight;
            videoFormat.videoFps = localVideoFormat.fps;
            // A positive maxBitrate overrides the profile: 800 gives 800, while 0 or a negative
            // value falls back to the profile's bitrate.
            if (maxBitrate > 0) {
                videoFormat.videoBitrate = maxBitrate;
            } else {
                videoFormat.videoBitrate = localVideoFormat.videoBitrate;
            }

            streamHandlerInfo.handler.updateVideoFormat(videoFormat, source);
        }
    }

    /**
     * 结束推流
     *
     * @param config   推流参数
     * @param listener 结束推流回调
     */
    public void unpublish(final UnpublishConfig config, final UnpublishFinishListener listener) {
        Log.I(TAG, "unpublish,config=" + config + " listener=" + listener);
        Log.W("debug", "unpublish,config=" + config + " listener=" + listener);

        UnpublishConfig localConfig = config;
        if (config == null) {
            localConfig = new UnpublishConfig();
        }
        StreamHandlerInfo streamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(localConfig.videoSource);

        UnpublishReqInfo unpublishReqInfo;
        if (streamHandlerInfo != null) {
            if (listener != null) {
                // The caller's listener is wrapped and stored on the record instead of being
                // called here.
                streamHandlerInfo.unpublishFinishAutoListener = new UnpublishFinishAutoListener(listener);
            }
            unpublishReqInfo = new UnpublishReqInfo();
            // The request fields are read before releasePublishSource runs, so the request is
            // built from the record as it was before release.
            unpublishReqInfo.sessionId = streamHandlerInfo.sessionId;
            unpublishReqInfo.streamId = streamHandlerInfo.streamId;
            if (streamHandlerInfo.statisticsManager == fstPublishStatisticsManager) {
                fstPublishStatisticsManager = null;
            }
            releasePublishSource(streamHandlerInfo);

            signalSender.unpublish(unpublishReqInfo);
        } else {
            if (eventListener != null) {
                eventListener.onUnpublishEvent(localConfig,
                        PublishEventCode.UNPUBLISH_FAIL, "unpublish config is invalid!");
            }
            if (listener != null) {
                // With no matching stream the listener finishes immediately so the caller is not
                // left waiting, after the failure event.
                listener.onFinish();
            }
        }
    }

    /**
     * 停止订阅
     *
     * @param config 订阅参数
     * @param listener 停止订阅监听
     */
    public void unsubscribe(UnsubscribeConfig config, final UnsubscribeFinishListener listener) {
        Log.I(TAG, "unsubscribe,client");

        if (config == null || config.feedInfo == null) {
            return;
        }

        StreamHandlerInfo streamHandlerInfo = null;
        synchronized (subscriberStreamHandlerInfos) {
            for (StreamHandlerInfo obj : subscriberStreamHandlerInfos) {
                if (obj == null) {
                    continue;
                }
                if (obj.feedInfo != null
                        && config.feedInfo != null
                        && config.feedInfo.equals(obj.feedInfo)) {
                    streamHandlerInfo = obj;
                    // The record enters the unsubscribe list even when its condition later blocks
                    // the request.
                    unsubscribeStreamHandlerInfos.add(streamHandlerInfo);
                    break;
                }
            }
        }
        if (streamHandlerInfo != null) {
            UnsubscribeReqInfo unsubscribeReqInfo = new UnsubscribeReqInfo();
            unsubscribeReqInfo.sessionId = streamHandlerInfo.sessionId;
            unsubscribeReqInfo.streamId = streamHandlerInfo.streamId;
            synchronized (subscriberStreamHandlerInfos) {
                // The flag and the finish listener are set under the lock, before the condition
                // check decides whether a request is sent.
                streamHandlerInfo.isUnsubscribe = true;
                if (listener != null) {
                    streamHandlerInfo.addUnsubscribeFinishListener(listener);
                }
                // only streams in state 1 or 2 move to the closing state 3
                if (streamHandlerInfo.condition == 1
                        || streamHandlerInfo.condition == 2) {
                    streamHandlerInfo.condition = 3;
                    removeSubscribeHandlerInfo(streamHandlerInfo);
                } else {
                    // For any other condition the listener stays registered on the record, but no
                    // request, duration report or release happens here.
                    return;
                }
            }

            // The request is sent after the lock is released.
            signalSender.unsubscribe(unsubscribeReqInfo);
            JSONObject durationParam = new JSONObject();
            // Milliseconds since subscribe sent its request; a start of 1000 and a current time of
            // 61000 report 60000.
            long duration = System.currentTimeMillis()-(streamHandlerInfo.subscribeStartTime);
            durationParam.put("duration",duration);
            reportEventToServer(ReportEventEnum.CALL_DURATION, true,durationParam);

            if (streamHandlerInfo.statisticsManager == fstSubscribeStatisticsManager) {
                fstSubscribeStatisticsManager = null;
            }
            // Resources are released after the request and report; the report's close code is then
            // set to 0.
            releaseResource(streamHandlerInfo);
            if (streamHandlerInfo.subscribeReportInfo != null) {
                streamHandlerInfo.subscribeReportInfo.pcClosedCode = 0;
            }
        } else {
            // The failure event is gated by isNormalUser, but the listener is handed back only
            // when eventListener exists.
            if (isNormalUser(config.feedInfo.uid) && eventListener != null) {
                eventListener.onUnsubscribeEvent(config.feedInfo,
                        SubscribeEventCode.UNSUBSCRIBE_FAIL, "unsubscribe config is invalid");
            }
            if (listener != null) {
                if (eventListener != null) {
                    ArrayList<UnsubscribeFinishListener> unsubscribeFinishListeners = new ArrayList<>();
                    unsubscribeFinishListeners.add(listener);
                    // The single listener is passed as a one-element list through the event
                    // listener instead of being called directly.
                    eventListener.onUnsubscribeWithHandlerEvent(unsubscribeFinishListeners);
                }
            }
        }
    }

    /**
     * Sends the event with "{}" as the extra info.
     */
    @Deprecated
    public void reportEventToServer(int eventCode, String message) {
        reportEventToServerInner(eventCode, true, message, "{}");
    }

    /**
     * A non-null map is serialized with fastjson; a null map sends an empty string, not "{}".
     */
    @Deprecated
    public void reportEventToServer(int eventCode, String message, Map extInfo) {
        reportEventToServerInner(eventCode, true, message, extInfo != null ? JSON.toJSONString(extInfo) : "");
    }

    /**
     * Logs the error with its extras and forwards it unchanged to the listener.
     */
    private void notifyError(int errorCode, String errorMessage, Bundle extras) {
        Log.E(TAG, "notifyError, errorCode = " + errorCode + ", errorMessage = " + errorMessage + ", extra = " + extras);
        if (eventListener != null) {
            eventListener.onError(errorCode, errorMessage, extras);
        }
    }

    /**
     * Always reports code -1015 with the factory flag appended, so "x" becomes "x FE=false"; the
     * factory-error line is logged only while the flag is false.
     */
    private void reportError(String errorMessage) {
        Log.I(TAG, "reportError, " + errorMessage);
        if (!isFactoryError) {
            Log.E(TAG, "create peer connection factory error! msg = " + errorMessage);
        }
        if (eventListener != null) {
            eventListener.onError(-1015, errorMessage + " FE=" + isFactoryError, null);
        }
    }

    /**
     * An inner class with a private constructor, so instances are created only inside
     * AlipayRtcClient and each belongs to a client instance; hasResponse starts false.
     */
    public class InviteTimeoutParams {
        public boolean hasResponse = false;
        public String invitee;
        public String inviteTaskId;
        public String roomId;
        public boolean audioEnable;
        public boolean videoEnable;

        private InviteTimeoutParams() {
        }
    }

    /**
     * Static and without behaviour; the client keeps one instance whose uid snapshot compares with
     * request uids.
     */
    public static class RoomParameters {
        public String roomId;
        public String uid;
        public String bizName;
        public String subBiz;
        public String token;
    }

    /**
     * Inner class with a private constructor holding room-wide report values that are copied into
     * per-stream publish and subscribe reports.
     */
    public class RoomReportInfo {
        public String roomId;
        public String uid;
        public String bizName;
        public String subBiz;
        public int roomType;
        public int roomRole;
        public int roomEngine;
        public long beginTimestamp;
        public int roomResult;
        public int createOrJoinResponse;
        public int lastEventCode = 0;
        /**
         * Keyed by feedId; the Integer values become a subscribe report's recvFeed.
         */
        public Map<String, Integer> recvFeedsTimestamp = new HashMap<>();

        private RoomReportInfo() {

        }

        /**
         * Copies the room fields into the given object and returns that same object, so a call can
         * be chained.
         */
        public PublishReportInfo setValuesToPublishReportInfo(PublishReportInfo publishReportInfo) {
            publishReportInfo.uid = this.uid;
            publishReportInfo.roomId = this.roomId;
            publishReportInfo.bizName = this.bizName;
            publishReportInfo.subBiz = this.subBiz;
            publishReportInfo.roomType = this.roomType;
            publishReportInfo.roomRole = this.roomRole;
            publishReportInfo.roomEngine = this.roomEngine;
            publishReportInfo.roomResult = this.roomResult;
            publishReportInfo.beginTimeStamp = this.beginTimestamp;
            publishReportInfo.createOrJoinResponse = this.createOrJoinResponse;
            return publishReportInfo;
        }

        /**
         * Copies the same room fields; recvFeed is filled only when the report already has a
         * feedId present in recvFeedsTimestamp, and is otherwise left unchanged.
         */
        public SubscribeReportInfo setValuesToSubscribeReportInfo(SubscribeReportInfo subscribeReportInfo) {
            subscribeReportInfo.uid = this.uid;
            subscribeReportInfo.roomId = this.roomId;
            subscribeReportInfo.bizName = this.bizName;
            subscribeReportInfo.subBiz = this.subBiz;
            subscribeReportInfo.roomType = this.roomType;
            subscribeReportInfo.roomRole = this.roomRole;
            subscribeReportInfo.roomEngine = this.roomEngine;
            subscribeReportInfo.roomResult = this.roomResult;
            subscribeReportInfo.beginTimeStamp = this.beginTimestamp;
            subscribeReportInfo.createOrJoinResponse = this.createOrJoinResponse;
            if (subscribeReportInfo.feedId != null) {
                Integer recvFeedTimeStamp = recvFeedsTimestamp.get(subscribeReportInfo.feedId);
                if (recvFeedTimeStamp != null) {
                    subscribeReportInfo.recvFeed = recvFeedTimeStamp;
                }
            }
            return subscribeReportInfo;
        }
    }

    /**
     * Per-stream peer connection callback holder: each instance is bound to one StreamHandlerInfo
     * and owns its own RealTimeStatisticReport. isFirstConnect starts true and the video size
     * starts at 0 by 0.
     */
    public class PeerConnectionEvents implements PeerConnectionClient.PeerConnectionEvents {
        private boolean isFirstConnect = true;
        private int vHeight = 0;
        private int vWidth = 0;
        private StreamHandlerInfo info;
        private StatisticInfo statisticInfo;
        private RealTimeStatisticReport report = new RealTimeStatisticReport();

        public PeerConnectionEvents(StreamHandlerInfo info) {
            this.info = info;
            // The StatisticInfo captures the cpuMonitor current at construction; a later
            // updateMonitor does not reach existing instances.
            this.statisticInfo = new StatisticInfo(cpuMonitor);

        }

    }
}
