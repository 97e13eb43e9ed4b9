/*
 * Turns signalling replies and notifications from the server into room setup, media connections
 * and listener callbacks for one RTC client. A create or join reply configures the room,
 * negotiates codecs, can start an auto-publish, and starts plugin download and volume polling.
 * Publish and subscribe replies then configure PeerConnectionHandler objects with ICE servers, a
 * relay choice, a codec and a StatisticsManager, and replay ICE messages that were cached for
 * their stream. Participant, publisher and invite notifications update the shared maps and lists
 * before reaching the listeners. Deferred work goes to handler, the volume poll to handlerCostly,
 * and statistics to taskHandler.
 */
package com.alipay.mobile.artvc.client;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.config.CodecExperiments;
import com.alipay.mobile.artvc.config.ConfigManager;
import com.alipay.mobile.artvc.config.MpaasConfig;
import com.alipay.mobile.artvc.config.SigOptimizationConfig;
import com.alipay.mobile.artvc.constants.PublishEventCode;
import com.alipay.mobile.artvc.constants.PublishVideoSource;
import com.alipay.mobile.artvc.constants.ReportEventEnum;
import com.alipay.mobile.artvc.constants.SubscribeEventCode;
import com.alipay.mobile.artvc.dragonfly.transfer.DeviceHeartbeatResp;
import com.alipay.mobile.artvc.dragonfly.transfer.DeviceRegisterReq;
import com.alipay.mobile.artvc.dragonfly.transfer.DeviceRegisterResp;
import com.alipay.mobile.artvc.dragonfly.transfer.EventReportResp;
import com.alipay.mobile.artvc.dragonfly.transfer.OnlineDevicesResp;
import com.alipay.mobile.artvc.dragonfly.transfer.RoomCodeReq;
import com.alipay.mobile.artvc.dragonfly.transfer.RoomCodeResp;
import com.alipay.mobile.artvc.dragonfly.transfer.RoomInfoResp;
import com.alipay.mobile.artvc.e2ee.RTCE2EEManagerAdapter;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.monitor.CpuMonitor;
import com.alipay.mobile.artvc.params.BaseResponseInfo;
import com.alipay.mobile.artvc.params.BaseStreamResponseInfo;
import com.alipay.mobile.artvc.params.CreateRoomParams;
import com.alipay.mobile.artvc.params.CreateRoomRespInfo;
import com.alipay.mobile.artvc.params.FeedInfo;
import com.alipay.mobile.artvc.params.InviteInfo;
import com.alipay.mobile.artvc.params.InviteNotifyInfo;
import com.alipay.mobile.artvc.params.JoinRoomParams;
import com.alipay.mobile.artvc.params.JoinRoomRespInfo;
import com.alipay.mobile.artvc.params.Msg4Receive;
import com.alipay.mobile.artvc.params.P2PInfo;
import com.alipay.mobile.artvc.params.ParticipantInfo;
import com.alipay.mobile.artvc.params.ParticipantLeaveInfo;
import com.alipay.mobile.artvc.params.PublishConfig;
import com.alipay.mobile.artvc.params.PublishRespInfo;
import com.alipay.mobile.artvc.params.ReplyOfInviteInfo;
import com.alipay.mobile.artvc.params.ReplyOfInviteNotifyInfo;
import com.alipay.mobile.artvc.params.RoomInfo;
import com.alipay.mobile.artvc.params.SubscribeRespInfo;
import com.alipay.mobile.artvc.params.UnpublishConfig;
import com.alipay.mobile.artvc.params.UnsubscribeConfig;
import com.alipay.mobile.artvc.params.UserEventReportNotifyInfo;
import com.alipay.mobile.artvc.plugin.MindalgoPluginFactory;
import com.alipay.mobile.artvc.report.ReportManager;
import com.alipay.mobile.artvc.report.params.PublishReportInfo;
import com.alipay.mobile.artvc.report.params.SubscribeReportInfo;
import com.alipay.mobile.artvc.statistic.StatisticsManager;
import com.alipay.mobile.artvc.statistic.global.SGRoomReporter;
import com.alipay.mobile.artvc.statistic.global.StatsGlobalReportManager;
import com.alipay.mobile.artvc.transfer.SignalReceiver;
import com.alipay.mobile.artvc.transfer.SignalSender;
import com.alipay.mobile.artvc.utilities.ContextUtility;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;
import com.alipay.mobile.artvc.utils.InfoManager;
import com.alipay.mobile.artvc.utils.ToolSet;
import com.alipay.mobile.artvcs.dynamic.api.MindAudioProcPluginProtocol;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.xwebrtc.PeerConnection;
import org.xwebrtc.PeerConnectionFactory;
import org.xwebrtc.RendererCommon;

/**
 * Instance state below is shared by the public API and the signalReceiver callbacks. iceMsgQueue
 * and inviteTimer are locked on themselves where this code fills or scans them.
 */
public class AlipayRtcClient {
    /**
     * Takes the codec answers from room replies and new-participant notices, picks each published
     * stream's video codec in recvPublishReply, and handles remote event 602. Every reply handler
     * uses it without a null check.
     */
    @NonNull
    private EncoderNegotiator encoderNegotiator;

    /**
     * Shared factory that is passed into every subscriber PeerConnectionHandler built in
     * recvSubscribeReply.
     */
    private PeerConnectionFactory factory;

    /**
     * Main queue for deferred work: the auto-publish, create-room and registration retries,
     * room-code refresh, and storing the plugin download result.
     */
    private HandlerWrapper handler;
    /**
     * Passed to each StatisticsManager created for a publish or subscribe stream.
     */
    private HandlerWrapper taskHandler;
    /**
     * Runs only the repeating system-volume poll, so that loop stays off handler.
     */
    private HandlerWrapper handlerCostly;
    /**
     * Room heartbeat task. It is removed when a create or join reply arrives after the attempt was
     * stopped, and when a heartbeat reply carries a non-zero code.
     */
    private HandlerWrapper.HandlerWrapperRunnable heartbeatRunnable;
    private int heartbeatInterval;              // 心跳时间
    private ARTVCViewHandler artvcViewHandler;
    private SignalSender signalSender;

    /**
     * At most one volume poll exists at a time, because onRecvCreateOrJoinRoomReply removes the
     * old task from handlerCostly before it builds a new one.
     */
    private HandlerWrapper.HandlerWrapperRunnable getVolumeRunnable = null;
    /**
     * recvRoomCode cancels this task and reposts it to handler so a new room code is fetched
     * before the current one expires.
     */
    private HandlerWrapper.HandlerWrapperRunnable getRoomCodeRunnable;

    /**
     * Reposted after each successful device registration, which also stores deviceToken and
     * deviceHeartbeatInterval.
     */
    private HandlerWrapper.HandlerWrapperRunnable deviceHeartbeatRunnable;
    private int deviceHeartbeatInterval;              // 心跳时间
    /**
     * Token from the last successful device registration. It is sent as the token field of every
     * RoomCodeReq.
     */
    private String deviceToken;

    /**
     * Identity values kept for the retry paths: the delayed createRoom after a refused create,
     * re-registration after a failed registration or device heartbeat, and joinRoom after
     * recvRoomInfo.
     */
    private String sign;
    private String uid;
    private String subBiz;
    private String bizName;

    /**
     * The first statistics manager created for a publish and for a subscribe. Once set, later
     * streams leave them unchanged.
     */
    private StatisticsManager<PeerConnectionHandler, StreamHandlerInfo> fstPublishStatisticsManager = null;
    private StatisticsManager<PeerConnectionHandler, StreamHandlerInfo> fstSubscribeStatisticsManager = null;

    private CpuMonitor cpuMonitor;

    /**
     * Reset to true, and audioDataObserver reset to null, every time a create or join reply
     * finishes.
     */
    private boolean enableAudioDataObserver = true;

    /**
     * Key type of inviteTimer. The private constructor limits creation to AlipayRtcClient code.
     * recvReplyOfInviteNotify matches entries only by inviteTaskId.
     */
    public class InviteTimeoutParams {
        public String roomId;
        public String invitee;
        public boolean audioEnable;
        public boolean videoEnable;
        public String inviteTaskId;
        /**
         * Starts false for every new invite entry.
         */
        public boolean hasResponse = false;

        private InviteTimeoutParams() {}
    }

    /**
     * Marked volatile so the volume poll on handlerCostly sees the value stored by reply handling.
     * Each new stream copies it into its sessionId, and recvUserEventReportNotify drops notices
     * that carry a different session.
     */
    private volatile String currentSessionId;
    private boolean isOnTheWayRoom = false; // 标志"正在加入的房间"，用于在加入过程中停止

    /**
     * On by default, so participants and publishers are subscribed as soon as they are announced.
     */
    private boolean autoSubscribe = true;
    /**
     * The config that publishInner receives when isAutoPublish() is true after a successful room
     * reply.
     */
    private PublishConfig autoPublishConfig = new PublishConfig();
    /**
     * P2P messages that arrived before any stream with their streamId was known, grouped by
     * streamId. recvP2PInfoNotify fills it under its own lock, and processCacheIceMsg drains a
     * stream's set once a publish or subscribe reply has configured that stream's handler.
     */
    private final HashMap<String, Set<P2PInfo>> iceMsgQueue = new HashMap<>();
    private AppRTCAudioManager audioManager = null;
    /**
     * Subscription entries found by feed id or stream id. recvSubscribeReply locks on this list
     * when it changes an entry's condition.
     */
    private final List<StreamHandlerInfo> subscriberStreamHandlerInfos = new ArrayList<>();
    /**
     * Subscriptions waiting for an unsubscribe reply. recvUnsubscribeReply removes the entry whose
     * streamId matches.
     */
    private final List<StreamHandlerInfo> unsubscribeStreamHandlerInfos = new ArrayList<>();
    /**
     * Deferred work keyed by uid, for publisher notices that arrived before their participant.
     * recvNewParticipantNotify runs the task and removes it when that uid enters.
     */
    private final HashMap<String, Runnable> participantOnEnterTasks = new HashMap<>();
    private AlipayRtcClientEventListener eventListener = null;    //Event事件
    private AlipayRtcClientEventExtendListener eventExtendListener = null;
    private RemoteUserEventListener remoteUserEventListener = null;
    /**
     * subscribeParams is a single shared object. recvSubscribeReply overwrites its audioRecv and
     * videoRecv for each subscription just before building that subscription's handler.
     */
    private PeerConnectionClient.PeerConnectionParameters publishParams = null;
    private PeerConnectionClient.PeerConnectionParameters subscribeParams = null;
    private RoomParameters roomParameters = new RoomParameters();
    /**
     * Stays null until it is set outside this receiver, so every report call here checks it first.
     */
    private ReportManager reportManager = null;
    private RoomReportInfo roomReportInfo = null;
    /**
     * When true, a successful create reply requests a room code, and a refused create is retried
     * after 2000 ms.
     */
    private boolean needRoomCode = false;
    private final Map<InviteTimeoutParams, Integer> inviteTimer = new HashMap<>();
    /**
     * If roomResponse is set, it replaces the vCodecAnswer array from the reply's extraInfo in
     * both the create and the join path.
     */
    private CodecExperiments codecExperiments = new CodecExperiments();

    /**
     * Holds a new factory while a plugin download runs. Both the failure callback and the posted
     * success task set it back to null.
     */
    public MindalgoPluginFactory mindalgoPluginFactory = null;
    private boolean mindalgoNoError = false;
    private PeerConnectionFactory.AudioDataObserver audioDataObserver = null;

    /**
     * Receiver for every server reply and notification. Each method logs the message and then
     * updates room state, stream entries or reports before calling the listeners.
     */
    private SignalReceiver signalReceiver = new SignalReceiver() {
        @Override
        public void onError(int code, String desc) {
            // Transport errors pass the code through unchanged and only add a prefix to the
            // description before reaching notifyError.
            Log.E("AlipayRtcClient", "signal error, code = " + code + ", msg = " + desc);
            notifyError(code, "network transfer error, " + desc);
        }

        @Override
        public void recvCreateRoomReply(CreateRoomRespInfo responseInfo) {
            Log.I("AlipayRtcClient", "recvCreateRoomReply, " + responseInfo);
            // Report fields are filled before the isOnTheWayRoom check, so a reply that arrives
            // too late still records its result and its delay in ms since beginTimestamp. A null
            // roomId is stored as an empty string.
            roomReportInfo.roomId = responseInfo.roomId == null ? "" : responseInfo.roomId;
            roomReportInfo.roomResult = responseInfo.baseResponseInfo.code;
            roomReportInfo.createOrJoinResponse = (int) (System.currentTimeMillis() - roomReportInfo.beginTimestamp);

            // Now that the server has answered, the pending room timeout message is cancelled.
            removeRoomTimeoutMsg();

            // A false value means the attempt was stopped before this reply came. The heartbeat
            // task is dropped and nothing else runs, including onRecvCreateOrJoinRoomReply.
            if (!isOnTheWayRoom) {
                removeRunnable(heartbeatRunnable);
                Log.I("AlipayRtcClient", "create room Reply已经离开了房间，不开启摄像头");
                return;
            }

            // Room setup needs both code 0 and an accepted E2EE answer. When extraInfo is missing,
            // processE2EEAnswerParams receives null.
            if (responseInfo.baseResponseInfo.code == 0) {
                JSONObject jsonObject = null;
                if (responseInfo.extraInfo != null) {
                    jsonObject = JSON.parseObject(responseInfo.extraInfo);
                }
                boolean isE2EESuccess = RTCE2EEManagerAdapter.getInstance().processE2EEAnswerParams(jsonObject);
                if (!isE2EESuccess) {
                    if (eventListener != null) {
                        // On the create path an E2EE rejection raises -115 and skips room setup,
                        // but the reply still reaches onRecvCreateOrJoinRoomReply.
                        eventListener.onError(-115, "e2ee answer error", null);
                    }
                } else {
                    // The room's config is merged into ConfigManager before field trials are
                    // rebuilt from getFieldTrials, and the session id is stored before any publish
                    // can copy it into a stream.
                    ConfigManager.getInstance().updateConfigFromRoom(responseInfo.config, roomParameters.bizName, roomParameters.subBiz);
                    PeerConnectionFactory.initializeFieldTrials(getFieldTrials());
                    setInRoom(true);
                    currentSessionId = responseInfo.sessionId;
                    parseConfig(responseInfo.config);

                    beforeCreateOfJoinRoomReply();

                    // If codec negotiation throws, the message is logged and room setup continues.
                    try {
                        if (codecExperiments.roomResponse != null) {
                            encoderNegotiator.onCodecParam(codecExperiments.roomResponse, true);
                        } else if (jsonObject != null) {
                            encoderNegotiator.onCodecParam(jsonObject.getJSONArray("vCodecAnswer"), true);
                        }
                    } catch (Exception ex) {
                        Log.E("AlipayRtcClient", ex.getMessage());
                    }
                    // publishInner is posted instead of called directly, so the auto-publish runs
                    // as a later handler task after this reply has been handled.
                    if (isAutoPublish()) { // 如有autoPublish参数
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                publishInner(autoPublishConfig);
                            }
                        });
                    }

                    if (eventListener != null) {
                        RoomInfo roomInfo = new RoomInfo();
                        roomInfo.roomId = responseInfo.roomId;
                        roomInfo.rtoken = responseInfo.rtoken;
                        eventListener.onRoomInfo(roomInfo);
                    }

                    // recordId is optional in extraInfo. If it is missing or reading it fails,
                    // onRecordInfo is not called.
                    if (jsonObject != null) {
                        try {
                            String recordId = jsonObject.getString("recordId");
                            if (recordId != null && eventListener != null) {
                                eventListener.onRecordInfo(recordId);
                            }
                        } catch (Exception ex) {
                            Log.E("AlipayRtcClient", "get recordId failed, " + ex.getMessage());
                        }
                    }

                    // roomId and rtoken are kept in roomParameters for later requests. The room
                    // code request uses deviceToken from device registration, not the room token.
                    roomParameters.roomId = responseInfo.roomId;
                    roomParameters.token = responseInfo.rtoken;
                    if (needRoomCode) {
                        RoomCodeReq roomCodeReq = new RoomCodeReq();
                        roomCodeReq.roomId = responseInfo.roomId;
                        roomCodeReq.bizName = bizName;
                        roomCodeReq.subBiz = subBiz;
                        roomCodeReq.token = deviceToken;
                        roomCodeReq.uid = uid;
                        signalSender.getRoomCode(roomCodeReq);
                    }

                    // alipayid null
                    if (InfoManager.getInstance().getBool("alipayUidNull")) {
                        // When the InfoManager flag alipayUidNull is set, event 400 is reported
                        // with the new room id.
                        HashMap<String, String> data = new HashMap<>();
                        data.put("roomId", responseInfo.roomId);
                        reportEventToServer(400, "AlipayUid_Fail_Debug", data);
                    }
                }
            } else {
                // A refused create raises -115 and sends the room report, built from
                // roomReportInfo, with reportData type 0.
                if (eventListener != null) {
                    eventListener.onError(-115, "code = " + responseInfo.baseResponseInfo.code + ", msg = " + responseInfo.baseResponseInfo.msg, null);
                }
                PublishReportInfo publishReportInfo = new PublishReportInfo();
                publishReportInfo = roomReportInfo.setValuesToPublishReportInfo(publishReportInfo);
                if (reportManager != null) {
                    reportManager.reportData(0, publishReportInfo);
                }

                // 服务器拒绝了，只有是需要roomCode的时候才有效
                if (needRoomCode) {
                    // After 2000 ms the room is created again from fresh CreateRoomParams built
                    // from the stored sign, subBiz, bizName and uid. Every refused reply schedules
                    // one more attempt.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CreateRoomParams createRoomParams = new CreateRoomParams();
                            createRoomParams.signature = sign;
                            createRoomParams.subBiz = subBiz;
                            createRoomParams.bizName = bizName;
                            createRoomParams.uid = uid;
                            createRoom(createRoomParams);
                        }
                    }, 2000);
                }
            }

            // Runs after both success and failure, but not when the attempt was stopped.
            onRecvCreateOrJoinRoomReply();

        }

        @Override
        public void recvJoinRoomReply(JoinRoomRespInfo joinRoomRespInfo) {
            Log.I("AlipayRtcClient", "recvJoinRoomReply, " + joinRoomRespInfo);

            // Unlike the create reply, this one does not set roomId. The 400 report below uses
            // roomParameters.roomId as it already stands.
            roomReportInfo.roomResult = joinRoomRespInfo.baseResponseInfo.code;
            roomReportInfo.createOrJoinResponse = (int) (System.currentTimeMillis() - roomReportInfo.beginTimestamp);

            removeRoomTimeoutMsg();

            if (!isOnTheWayRoom) {
                removeRunnable(heartbeatRunnable);
                Log.I("AlipayRtcClient", "join room Reply已经离开了房间，不开启摄像头");
                return;
            }

            // On the join path an E2EE rejection is not raised at once; it is folded into the
            // entry code computed below.
            boolean isE2Eefailed = false;

            if (joinRoomRespInfo.baseResponseInfo.code == 0) {
                JSONObject jsonObject = null;
                if (joinRoomRespInfo.extraInfo != null) {
                    jsonObject = JSON.parseObject(joinRoomRespInfo.extraInfo);
                }
                boolean isE2EESuccess = RTCE2EEManagerAdapter.getInstance().processE2EEAnswerParams(jsonObject);
                if (!isE2EESuccess) {
                    isE2Eefailed = true;
                } else {
                    ConfigManager.getInstance().updateConfigFromRoom(joinRoomRespInfo.config, roomParameters.bizName, roomParameters.subBiz);
                    PeerConnectionFactory.initializeFieldTrials(getFieldTrials());
                    setInRoom(true);
                    currentSessionId = joinRoomRespInfo.sessionId;
                    parseConfig(joinRoomRespInfo.config);
                    beforeCreateOfJoinRoomReply();

                    try {
                        if (codecExperiments.roomResponse != null) {
                            encoderNegotiator.onCodecParam(codecExperiments.roomResponse, true);
                        } else if (jsonObject != null) {
                            encoderNegotiator.onCodecParam(jsonObject.getJSONArray("vCodecAnswer"), true);
                        }
                    } catch (Exception ex) {
                        Log.E("AlipayRtcClient", ex.getMessage());
                    }
                    if (isAutoPublish()) { // 如有autoPublish参数
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                publishInner(autoPublishConfig);
                            }
                        });
                    }

                    // recordId is read only when extraInfo was present, in the same way as in the
                    // create reply.
                    if (joinRoomRespInfo.extraInfo != null) {
                        try {
                            String recordId = jsonObject.getString("recordId");
                            if (recordId != null && eventListener != null) {
                                eventListener.onRecordInfo(recordId);
                            }
                        } catch (Exception ex) {
                            Log.E("AlipayRtcClient", "get recordId failed, " + ex.getMessage());
                        }
                    }

                    if (InfoManager.getInstance().getBool("alipayUidNull")) {
                        HashMap<String, String> data = new HashMap<>();
                        data.put("roomId", roomParameters.roomId);
                        reportEventToServer(400, "AlipayUid_Fail_Debug", data);
                    }
                }
            }

            // Worked cases: code 0 with a failed E2EE answer becomes -116 with the message "e2ee
            // answer error". A server code such as 3 passes through unchanged, and code 0 with an
            // accepted answer stays 0.
            int code = joinRoomRespInfo.baseResponseInfo.code;
            String desc = joinRoomRespInfo.baseResponseInfo.msg;
            if (code == 0 && isE2Eefailed) {
                code = -116;
                desc = "e2ee answer error";
            }

            // onEnterRoom receives the final code for every join reply that gets this far, so 0
            // means full success.
            if (eventListener != null) {
                eventListener.onEnterRoom(code);
            }

            // inRoomE is written here whatever the result. ENTER_ROOM_COSTTIME uses it in
            // onRecvCreateOrJoinRoomReply.
            StatsGlobalReportManager.getInstance().roomReporter.inRoomE = System.currentTimeMillis();

            // Any non-zero final code, including -116 for E2EE, raises notifyError -116 with that
            // code in the message and sends the type 0 report.
            if (code != 0) {
                notifyError(-116, "server error, code = " + code + ", msg = " + desc);
                PublishReportInfo publishReportInfo = new PublishReportInfo();
                publishReportInfo = roomReportInfo.setValuesToPublishReportInfo(publishReportInfo);
                if (reportManager != null) {
                    reportManager.reportData(0, publishReportInfo);
                }
            }

            onRecvCreateOrJoinRoomReply();

        }

        // Shared ending for create and join replies. It clears isOnTheWayRoom, reports the
        // signalling flags and the room-entry time, starts a new plugin download, and restarts the
        // volume poll on handlerCostly.
        private void onRecvCreateOrJoinRoomReply() {
            isOnTheWayRoom = false;
            SigOptimizationConfig sigOptimizationConfig = ConfigManager.getInstance().getSigOptimizationConfig();
            SGRoomReporter roomReporter = StatsGlobalReportManager.getInstance().roomReporter;
            // 按位记录信令优化开关：1 心跳延迟，2 candidate裁剪，4 事件延迟
            int optimizeFlags = (sigOptimizationConfig.heartBeatDelay ? 1 : 0) | (sigOptimizationConfig.candidateCut ? 2 : 0);
            // Worked example: with heartBeatDelay and eventDelay on and candidateCut off,
            // optimizeFlags is 1 and optimizeHCE is 4 | 1 = 5.
            roomReporter.optimizeHCE = (sigOptimizationConfig.eventDelay ? 4 : 0) | optimizeFlags;

            SGRoomReporter inRoomReporter = StatsGlobalReportManager.getInstance().roomReporter;
            JSONObject metric = new JSONObject();
            // The duration is inRoomE minus inRoomB, in ms, as held by the shared room reporter.
            metric.put("duration", inRoomReporter.inRoomE - inRoomReporter.inRoomB);
            reportEventToServer(ReportEventEnum.ENTER_ROOM_COSTTIME, true, metric);

            // Every reply starts a new MindalgoPluginFactory and clears any earlier observer, so
            // an observer built for an earlier room is not carried over.
            mindalgoNoError = false;
            mindalgoPluginFactory = new MindalgoPluginFactory(reportEventToServerListener, handler);
            audioDataObserver = null;
            enableAudioDataObserver = true;
            mindalgoPluginFactory.downloadMindalgo(new MindalgoPluginFactory.OnResultListener() {
                @Override
                public void onFail() {
                    // On failure the factory is dropped and audioDataObserver stays null.
                    mindalgoPluginFactory = null;
                    Log.I("AlipayRtcClient", "downloadMindalgo fail");
                }

                @Override
                public void onSuccess(MindAudioProcPluginProtocol plugin) {
                    // The success result is applied on handler, so audioDataObserver and the
                    // factory reference are written from that queue.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.I("AlipayRtcClient", "downloadMindalgo success plugin=" + plugin);
                            audioDataObserver = createAudioDataObserver(plugin);
                            mindalgoPluginFactory = null;
                        }
                    });
                }
            });

            // Any earlier poll is removed first, so two volume loops never run side by side.
            if (getVolumeRunnable != null) {
                removeRunnableCostly(getVolumeRunnable);
            }
            getVolumeRunnable = handlerCostly.createRunnableWrapper(new Runnable() {
                // Starts at -1, which no reading can equal, so the first reading is always
                // reported.
                public int lastVolumePercent = -1;

                @Override
                public void run() {
                    Context context = ContextUtility.getContext();
                    String sessionId = currentSessionId;
                    Log.D("AlipayRtcClient", "get sys volume ctx=" + context + " sessionId = " + sessionId);
                    // With no context or no session the loop ends, because nothing is reposted.
                    if (context == null || sessionId == null) {
                        Log.W("AlipayRtcClient", "cannot get volume");
                        return;
                    }
                    // audioManager is read once so the check and the use see the same object.
                    // While it is still null, the poll retries after 1000 ms.
                    AppRTCAudioManager appRTCAudioManager = audioManager;
                    if (appRTCAudioManager == null) {
                        Log.W("AlipayRtcClient", "appRTCAudioManager==null yet");
                        handlerCostly.postDelayed(this, 1000L);
                        return;
                    }
                    int volume = ToolSet.getVolume(appRTCAudioManager.getAudioManager());
                    Log.D("AlipayRtcClient", "volume=" + volume);
                    int maxVolume = ToolSet.getMaxVolume(appRTCAudioManager.getAudioManager());
                    Log.D("AlipayRtcClient", "maxVolume=" + maxVolume);
                    // 会话已切换，丢弃本次结果
                    if (!sessionId.equals(currentSessionId)) {
                        // The session changed while the volume was being read, so this reading is
                        // dropped and the loop stops for the old session.
                        Log.D("AlipayRtcClient", "get sys volume too late,sid=" + currentSessionId);
                        return;
                    }
                    // Integer math: a volume of 7 with a maximum of 15 gives 700 / 15 = 46
                    // percent.
                    int volumePercent = volume * 100 / maxVolume;
                    // Only changes are reported. An unchanged reading is skipped, but polling
                    // continues.
                    if (volumePercent != lastVolumePercent) {
                        JSONObject volumeMetric = new JSONObject();
                        volumeMetric.put("volume", volumePercent);
                        reportEventToServer(ReportEventEnum.AUDIO_PLAY_VOLUME, true, volumeMetric);
                        lastVolumePercent = volumePercent;
                    }
                    // Reposts itself every 6000 ms, so volume changes are picked up about every
                    // six seconds.
                    handlerCostly.postDelayed(this, 6000L);
                }
            });
            // A delay of 0 takes the first reading as soon as handlerCostly reaches it.
            repostRunnableCostly(getVolumeRunnable, 0);
        }

        // Returns true as soon as one ICE entry leaves a non-null host. An entry whose server does
        // not contain "turn" keeps its whole server string, so it counts. For a turn entry,
        // "turn:hostA:3478" becomes "hostA:3478" and then "hostA". "turn:hostA" has no second
        // colon, so the substring throws, host becomes null, and the next entry is tried. A parse
        // error, or an entry without "server", falls into the outer catch and returns false, as
        // does an empty list.
        private boolean isIceServerTurnValid(String param) {
            try {
                JSONArray jsonArray = JSON.parseArray(param);
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String host;
                    host = jsonObject.getString("server");
                    if (host.contains("turn")) {
                        try {
                            String server = host.substring(host.indexOf(":") + 1);
                            host = server.substring(0, server.indexOf(":"));
                        } catch (StringIndexOutOfBoundsException ex) {
                            Log.D("iceServer", "find turn server failed, " + ex.getMessage());
                            host = null;
                        }
                    }

                    if (host != null) {
                        return true;
                    }
                }
            } catch (Exception e) {
                return false;
            }
            return false;
        }

        // Handles the server's answer to a publish. It finds the waiting stream entry by video
        // source, then on success configures its handler with ICE servers, a relay choice and a
        // codec, creates the offer, replays cached ICE messages and starts statistics. Failures
        // end in PUBLISH_FAIL and a report.
        @Override
        public void recvPublishReply(PublishRespInfo respInfo) {
            if (respInfo != null) {
                Log.I("AlipayRtcClient", "recvPublishReply, " + respInfo);
            } else {
                // A null reply is replaced with code -1, so it follows the failure path if a
                // stream entry is found at all.
                Log.E("AlipayRtcClient", "recvPublishReply, info == null!");
                respInfo = new PublishRespInfo();
                respInfo.baseResponseInfo = new BaseResponseInfo();
                respInfo.baseResponseInfo.code = -1;
                respInfo.baseResponseInfo.msg = " recv publish reply with null";
            }

            // pubRecvT is written only for the first publish reply while the reporter still holds
            // an invalid value.
            if (StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.pubRecvT)) {
                StatsGlobalReportManager.getInstance().roomReporter.pubRecvT = System.currentTimeMillis();
            }
            PublishVideoSource videoSource = null;
            // mediaSource is used unless it is missing or the literal string "null". Otherwise the
            // tag is tried, and when it maps to a source it is copied into mediaSource.
            if(respInfo.mediaSource != null && !"null".equals(respInfo.mediaSource)) {
                videoSource = StringToVideoSource(respInfo.mediaSource);
            } else {
                videoSource =  StringToVideoSource(respInfo.getTag());
                if(videoSource != null) respInfo.mediaSource = respInfo.getTag();
            }

            StreamHandlerInfo publishStreamHandlerInfo = null;
            if (videoSource != null) {
                Log.D("AlipayRtcClient", "videoSource!=null");
                // The stream entry is found by its video source, because the stream id is only
                // learned from this reply.
                publishStreamHandlerInfo = findPublishStreamHandlerInfoFromVideoSource(videoSource);
                Log.D("AlipayRtcClient", "publishStreamHandlerInfo.hash=" + (publishStreamHandlerInfo == null ? null : publishStreamHandlerInfo.hashCode()));
                if (publishStreamHandlerInfo != null) {
                    // Publish signalling delay in ms since the request began, along with the
                    // server code and the new stream id as the feed id.
                    publishStreamHandlerInfo.publishReportInfo.publishResponse = (int) (System.currentTimeMillis() - publishStreamHandlerInfo.publishReportInfo.beginTimeStamp);
                    publishStreamHandlerInfo.publishReportInfo.signalResult = respInfo.baseResponseInfo.code;
                    publishStreamHandlerInfo.publishReportInfo.feedId = respInfo.streamId;

                    removePublishTimeoutMsg(publishStreamHandlerInfo);
                }
            }
            // With no matching entry the reply is dropped, and the listener is not told.
            if (publishStreamHandlerInfo == null) {
                Log.E("AlipayRtcClient", "recvPublishReply, publishStreamHandlerInfo not found ，tag=" + videoSource);
                return;
            }

            Log.I("stats|recvPubReply", respInfo.baseResponseInfo.code + "");
            JSONObject metric = new JSONObject();
            // Time from publishStartTime to this reply. It is reported as a success only when the
            // code is 0.
            metric.put("duration", System.currentTimeMillis() - publishStreamHandlerInfo.publishStartTime);
            reportEventToServer(ReportEventEnum.PUB_SIGNALING_COSTTIME, respInfo.baseResponseInfo.code == 0, metric);

            if (respInfo.baseResponseInfo.code == 0) {
                try {
                    // isOfferSdp is true because the publishing side creates the offer; subscriber
                    // entries set it to false.
                    publishStreamHandlerInfo.sessionId = currentSessionId;
                    publishStreamHandlerInfo.streamId = respInfo.streamId;
                    Log.D("AlipayRtcClient", "publishStreamHandlerInfo.streamId.set=" + publishStreamHandlerInfo.streamId);
                    publishStreamHandlerInfo.isOfferSdp = true;

                    // Each entry needs server, username and password. A parse failure jumps to the
                    // catch below, which raises PUBLISH_FAIL and reports signalResult -1.
                    JSONArray jsonArray = JSON.parseArray(respInfo.iceServers);
                    ArrayList<PeerConnection.IceServer> iceServers = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        PeerConnection.IceServer iceServer = PeerConnection.IceServer.builder(jsonObject.getString("server")).
                                setUsername(jsonObject.getString("username")).
                                setPassword(jsonObject.getString("password")).
                                createIceServer();
                        iceServers.add(iceServer);
                        Log.D("iceServer", jsonObject.getString("server") + ":" + jsonObject.getString("username"));

                        String host = jsonObject.getString("server");
                        if (host.contains("turn")) {
                            try {
                                String server = host.substring(host.indexOf(":") + 1);
                                host = server.substring(0, server.indexOf(":"));
                            } catch (StringIndexOutOfBoundsException ex) {
                                Log.D("iceServer", "find turn server failed, " + ex.getMessage());
                                host = null;
                            }
                        }
                    }
                    // forceRelay is applied only when the ICE list passes isIceServerTurnValid. A
                    // missing or unreadable config, including a null forceRelay, leaves relay off.
                    boolean isRelay = false;
                    try {
                        JSONObject configJSON = JSON.parseObject(respInfo.config);
                        isRelay = configJSON.getBoolean("forceRelay");
                        if (isRelay && isIceServerTurnValid(respInfo.iceServers)) {
                            isRelay = true;
                        } else {
                            isRelay = false;
                        }
                    } catch (Exception exception) {
                        Log.E("AlipayRtcClient", "pubResp forceRelay config exception:" + exception.getMessage());
                        isRelay = false;
                    }
                    // Relay mode and ICE servers are given to the handler before the offer is
                    // created.
                    publishStreamHandlerInfo.handler.setForceRelay(isRelay);
                    publishStreamHandlerInfo.handler.setICEServers(iceServers);

                    // Picks this stream's video codec from the codecs negotiated for the room.
                    VideoCodecInfoExtend prefVideoCodec = encoderNegotiator.requestVideoCodec(videoSource, respInfo.streamId);

                    // DEBUG
                    Log.W("debug", "分配编码器" + prefVideoCodec);
                    // The negotiator and the chosen codec are set before createOffer, so the offer
                    // is built after the codec choice is known.
                    publishStreamHandlerInfo.handler.setEncoderNegotiator(encoderNegotiator);

                    publishStreamHandlerInfo.handler.setPrefVideoCodec(prefVideoCodec);
                    publishStreamHandlerInfo.handler.createOffer();

                    // Cached ICE messages for this stream are replayed only now, after the handler
                    // has its ICE servers and has started its offer.
                    processCacheIceMsg(respInfo.streamId);

                    // The true flag marks this manager as the publish side; subscribe managers are
                    // created with false.
                    StatisticsManager<PeerConnectionHandler, StreamHandlerInfo> statisticsManager = new StatisticsManager<>(taskHandler, publishParams, publishStreamHandlerInfo, cpuMonitor, true);
                    publishStreamHandlerInfo.statisticsManager = statisticsManager;

                    statisticsManager.streamId = respInfo.streamId;
                    statisticsManager.enableVideo = ToolSet.isVideo(videoSource);

                    if (fstPublishStatisticsManager == null)
                        fstPublishStatisticsManager = publishStreamHandlerInfo.statisticsManager;

                    // The reply's config is applied to the manager before connection timing
                    // starts.
                    parseStatisticConfig(publishStreamHandlerInfo.statisticsManager, respInfo.config);

                    publishStreamHandlerInfo.statisticsManager.startEstablishConnecting();


                    Log.D("AlipayRtcClient", "recvPublishReply.end find info=" + findPublishStreamHandlerInfoFromStreamId(respInfo.streamId));

                    // feedInfo gets the local uid and the new stream id, so listener events for
                    // this publish carry them.
                    publishStreamHandlerInfo.feedInfo.uid = roomParameters.uid;

                    Log.D("AlipayRtcClient", "recvPublishReply.end");

                    publishStreamHandlerInfo.feedInfo.feedId = respInfo.streamId;

                    Log.D("AlipayRtcClient", "recvPublishReply.end info.streamid=" + respInfo.streamId + " handlerinfo.streamid=" + publishStreamHandlerInfo.streamId);
                } catch (Exception e) {
                    // Any failure during setup raises PUBLISH_FAIL with the exception message,
                    // reports signalResult -1, and returns before PUBLISH_START could be sent.
                    e.printStackTrace();
                    Log.E("AlipayRtcClient", "recvPublishReply failed, " + e.getMessage());
                    if (eventListener != null) {
                        eventListener.onPublishEvent(publishStreamHandlerInfo.publishConfig, PublishEventCode.PUBLISH_FAIL, "error from parse params, msg = " + e.getMessage(), publishStreamHandlerInfo.feedInfo);
                    }
                    if (reportManager != null) {
                        publishStreamHandlerInfo.publishReportInfo.signalResult = -1;
                        reportManager.reportData(0, publishStreamHandlerInfo.publishReportInfo);
                    }
                    return;
                }

            }
            // A successful setup gives PUBLISH_START. A server error gives PUBLISH_FAIL with the
            // code and message.
            if (eventListener != null) {
                if (respInfo.baseResponseInfo.code == 0) {
                    eventListener.onPublishEvent(publishStreamHandlerInfo.publishConfig, PublishEventCode.PUBLISH_START, "publish start", publishStreamHandlerInfo.feedInfo);
                } else {
                    eventListener.onPublishEvent(publishStreamHandlerInfo.publishConfig, PublishEventCode.PUBLISH_FAIL, "error from server, code = " + respInfo.baseResponseInfo.code + ", msg = " + respInfo.baseResponseInfo.msg, publishStreamHandlerInfo.feedInfo);
                }
            }
            // Only failures are reported here.
            if (respInfo.baseResponseInfo.code != 0 && reportManager != null) {
                reportManager.reportData(0, publishStreamHandlerInfo.publishReportInfo);
            }
        }

        // Pairs an unpublish reply with its entry by streamId. It rebuilds an UnpublishConfig from
        // the entry's publish sources and sends the result to the listener, and the entry is
        // removed after either outcome.
        @Override
        public void recvUnpublishReply(BaseStreamResponseInfo responseInfo) {
            Log.I("AlipayRtcClient", "recvUnpublishReply, " + responseInfo);
            if (eventListener != null) {

                StreamHandlerInfo publishStreamHandlerInfo = findUnpublishStreamHandlerInfoFromStreamId(responseInfo.streamId);
                if (publishStreamHandlerInfo != null) {
                    UnpublishConfig unpublishConfig = new UnpublishConfig();
                    unpublishConfig.videoSource = publishStreamHandlerInfo.publishConfig.videoSource;
                    unpublishConfig.audioSource = publishStreamHandlerInfo.publishConfig.audioSource;

                    if (responseInfo.info.code == 0) {
                        eventListener.onUnpublishEvent(unpublishConfig, PublishEventCode.UNPUBLISH_SUCCESS, "");
                    } else {
                        eventListener.onUnpublishEvent(unpublishConfig, PublishEventCode.UNPUBLISH_FAIL, "unpublish failed with server error, code = " + responseInfo.info.code + ", msg = " + responseInfo.info.msg);
                    }
                    removeUnpublishStreamHandlerInfo(publishStreamHandlerInfo);
                } else {
                    Log.E("AlipayRtcClient", "recvUnpublishReply, handlerInfo not found");
                }

            }
        }

        // Handles a subscribe answer. Stale, cancelled or already-unsubscribed requests are
        // filtered out first. A success then builds a new PeerConnectionHandler with an optional
        // remote view, relay choice, ICE servers and statistics. Failures notify the listener,
        // undo the subscription and report.
        @Override
        public void recvSubscribeReply(SubscribeRespInfo subscribeRespInfo) {
            if(subscribeRespInfo != null) {
                Log.I("AlipayRtcClient", "recvSubscribeReply, " + subscribeRespInfo);
            } else {
                Log.E("AlipayRtcClient", "recvSubscribeReply failed with info == null");
                return;
            }

            // subRecvT is set only by the first subscribe reply.
            if (StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.subRecvT)) {
                StatsGlobalReportManager.getInstance().roomReporter.subRecvT = System.currentTimeMillis();
            }

            StreamHandlerInfo streamHandlerInfo = findSubscribeStreamInfoForFeedId(subscribeRespInfo.feedId);
            if (streamHandlerInfo == null) {
                Log.E("AlipayRtcClient", "recvSubscribeReply failed, get streamHandlerInfo failed!");
                return;
            }

            // A reply to an older request for the same feed is ignored, so a newer subscription is
            // not set up with outdated data.
            if (streamHandlerInfo.subscribeRequestId != subscribeRespInfo.reqeustId) {
                Log.I("AlipayRtcClient", "request not match:" + streamHandlerInfo.subscribeRequestId + " and " + subscribeRespInfo.reqeustId);
                return;
            }

            // The timeout is cancelled only after the reply matches the current request.
            removeSubscribeTimeoutMsg(subscribeRespInfo.feedId);

            FeedInfo feedInfo = getFeedInfoFromFeedId(subscribeRespInfo.feedId);
            // The feed was cancelled between request and reply. The listener gets SUBSCRIBE_FAIL
            // and the entry is left in place.
            if (feedInfo == null) {
                Log.E("AlipayRtcClient", "recvSubscribeReply failed, get feedInfo failed!");
                if (eventListener != null)
                    eventListener.onSubscribeEvent(streamHandlerInfo.feedInfo, SubscribeEventCode.SUBSCRIBE_FAIL, "feed is canceled", null);
                return;
            }

            streamHandlerInfo.subscribeReportInfo.signalResult = subscribeRespInfo.baseResponseInfo.code;
            streamHandlerInfo.subscribeReportInfo.subscribeResponse = (int) (System.currentTimeMillis() - streamHandlerInfo.subscribeReportInfo.beginTimeStamp);

            // 用户已要求取消订阅，直接退订
            if (streamHandlerInfo.isUnsubscribe) {
                // The caller asked to unsubscribe while the request was in flight. The stream is
                // unsubscribed at once, UNSUBSCRIBE_SUCCESS and the finish listeners fire, and the
                // entry is removed before any connection is built.
                Log.I("AlipayRtcClient", "isUnsub");

                synchronized (subscriberStreamHandlerInfos) {
                    // condition is changed under the subscriberStreamHandlerInfos lock, the same
                    // lock that guards that list.
                    streamHandlerInfo.condition = 1;
                }
                UnsubscribeConfig unsubscribeConfig = new UnsubscribeConfig();
                unsubscribeConfig.feedInfo = streamHandlerInfo.feedInfo;
                unsubscribe(unsubscribeConfig);

                if (eventListener != null)
                    eventListener.onUnsubscribeEvent(feedInfo, SubscribeEventCode.UNSUBSCRIBE_SUCCESS, "canceled in reply");
                streamHandlerInfo.callAllUnsubscribeFinishListener(eventListener);
                removeSubscribeHandlerInfo(streamHandlerInfo);
                return;
            }

            if (subscribeRespInfo.baseResponseInfo.code == 0) {
                // Links the new stream id to the publisher's uid and feed id for E2EE.
                RTCE2EEManagerAdapter.getInstance().processE2EEStreamIdAndUid(subscribeRespInfo.streamId, feedInfo.uid, subscribeRespInfo.feedId);

                JSONObject metric = new JSONObject();
                metric.put("duration", System.currentTimeMillis() - streamHandlerInfo.subscribeStartTime);
                reportEventToServer(ReportEventEnum.SUB_SIGNALING_COSTTIME, true, metric);

                String feedId = subscribeRespInfo.feedId;

                ARTVCViewImpl artvcView = null;
                boolean isUseBloxRender = MpaasConfig.canUseBloxRenderer();
                // A feed published with VIDEO_SOURCE_NULL turns recvVideo off, so no view is
                // created and the subscription carries audio only.
                if(feedInfo.mediaSource == PublishVideoSource.VIDEO_SOURCE_NULL) {
                    streamHandlerInfo.subscribeConfig.options.recvVideo = false;
                } else {
                    if (streamHandlerInfo.subscribeConfig.options.recvVideo) {
                        // DEBUG
                        Log.W("debug", "创建远端画面");

                        // The remote view is created only when video is received. Its events
                        // report the first rendered frame and resolution changes for this feed.
                        artvcView = (ARTVCViewImpl) artvcViewHandler.getVideoView(new RendererCommon.RendererEvents() {
                            @Override
                            public void onFirstFrameRendered() {
                                Log.I("AlipayRtcClient", "onFirstFrameRendered, feedInfo = " + feedId);
                                if (eventListener != null) {
                                    // The listener event and the VIDEO_FIRST_FRAME and
                                    // FIRST_VIDEO_COSTTIME reports need both a listener and a
                                    // stored view. firstFrame timing is recorded either way.
                                    if (streamHandlerInfo.artvcView != null) {
                                        eventListener.onRemoteViewFirstFrame(feedInfo, streamHandlerInfo.artvcView);
                                        HashMap<String, String> extraData = new HashMap<>();
                                        extraData.put("streamId", streamHandlerInfo.streamId);
                                        extraData.put("feedId", streamHandlerInfo.feedInfo == null ? "null" : streamHandlerInfo.feedInfo.feedId);
                                        reportEventToServer(503, "VIDEO_FIRST_FRAME", extraData);

                                        JSONObject metric = new JSONObject();
                                        metric.put("streamId", streamHandlerInfo.streamId);
                                        metric.put("feedId", streamHandlerInfo.feedInfo == null ? "null" : streamHandlerInfo.feedInfo.feedId);
                                        // First-video time is measured from inRoomB, the start of
                                        // room entry, not from the subscribe request.
                                        metric.put("duration", System.currentTimeMillis() - StatsGlobalReportManager.getInstance().roomReporter.inRoomB);
                                        reportEventToServer(ReportEventEnum.FIRST_VIDEO_COSTTIME, true, metric);

                                        if (!streamHandlerInfo.viewIsRendered) {
                                            streamHandlerInfo.viewIsRendered = true;
                                        }
                                    }
                                }
                                streamHandlerInfo.subscribeReportInfo.firstFrame = (int) (System.currentTimeMillis() - streamHandlerInfo.subscribeReportInfo.beginTimeStamp);
                            }

                            @Override
                            public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
                                Log.I("AlipayRtcClient", "onFrameResolutionChanged, feedInfo = " + feedId + ", videoWidth = " + videoWidth + ", videoHeight = " + videoHeight + ", rotation = " + rotation);
                            }
                        }, false, isUseBloxRender);
                    }
                }


                View surfaceViewRenderer = artvcView == null ? null : artvcView.getViewRenderer();
                // The shared subscribeParams is overwritten with this subscription's choices just
                // before the handler that reads it is built.
                subscribeParams.audioRecv = streamHandlerInfo.subscribeConfig.options.recvAudio;
                subscribeParams.videoRecv = streamHandlerInfo.subscribeConfig.options.recvVideo;

                // The relay decision follows the same rule as for publishing.
                boolean isRelay = false;
                try {
                    JSONObject configJSON = JSON.parseObject(subscribeRespInfo.config);
                    isRelay = configJSON.getBoolean("forceRelay");
                    if (isRelay && isIceServerTurnValid(subscribeRespInfo.iceServers)) {
                        isRelay = true;
                    } else {
                        isRelay = false;
                    }
                } catch (Exception exception) {
                    Log.E("AlipayRtcClient", "subResp forceRelay config exception:" + exception.getMessage());
                    isRelay = false;
                }

                // Per-stream callbacks from the handler. Events and errors go to the client's
                // notify methods, while close, stutter and render timing go to this stream's
                // StatisticsManager.
                PeerConnectionHandler.EventNotifier publishEventNotifier = new PeerConnectionHandler.EventNotifier() {

                    // Filled by setStatisticManager a few steps below, once the stream's manager
                    // exists.
                    private StatisticsManager<PeerConnectionHandler, StreamHandlerInfo> statisticsManager = null;

                    @Override
                    public void onEvent(int eventCode, String eventMsg, Bundle bundle) {
                        notifyEvent(eventCode, eventMsg, bundle);
                    }

                    @Override
                    public void onError(int errCode, String errMsg, Bundle bundle) {
                        notifyError(errCode, errMsg, bundle);
                    }

                    @Override
                    public void onFirstFrameArrived() {

                    }

                    @Override
                    public void onClose() {
                        // When the connection closes, statistics are uploaded on demand.
                        statisticsManager.uploadStatisticOnDemand();
                    }

                    @Override
                    public void setStatisticManager(StatisticsManager statisticsManager) {
                        this.statisticsManager = statisticsManager;
                    }

                    @Override
                    public void onRemoteVideoStutter(long stutterTimeS, long stutterTimeE) {
                        statisticsManager.updateVideoStutterInfo(stutterTimeS, stutterTimeE);
                    }

                    @Override
                    public void onRemoteVideoFrameRender(long renderTime) {
                        statisticsManager.updateVideoRenderTimestamp(renderTime);
                    }

                    @Override
                    public void onRemoteVideoCation(long captureTime) {

                    }

                    @Override
                    public void onViewFrameSizeChanged(int width, int height) {
                        if (eventExtendListener != null) {
                            // Size changes reach the extend listener with this stream's view and
                            // feed.
                            eventExtendListener.onVideoSizeChangedTo(width, height, streamHandlerInfo.artvcView, streamHandlerInfo.feedInfo);
                        }
                    }
                };

                // Subscriber handlers are built with VIDEO_SOURCE_NULL and the remote view's
                // renderer, which is null when video is not received.
                PeerConnectionHandler peerConnectionHandler = new PeerConnectionHandler(ContextUtility.getContext(), artvcViewHandler.getRootEglBase(), subscribeParams, null, null, surfaceViewRenderer, new PeerConnectionEvents(streamHandlerInfo), publishEventNotifier, factory, PublishVideoSource.VIDEO_SOURCE_NULL, roomParameters, createPeerConnectionHandlerOptions());
                peerConnectionHandler.setForceRelay(isRelay);
                // The entry gets its handler, stream id, feed and current session before
                // statistics start.
                streamHandlerInfo.handler = peerConnectionHandler;
                streamHandlerInfo.streamId = subscribeRespInfo.streamId;
                streamHandlerInfo.feedInfo = feedInfo;
                streamHandlerInfo.sessionId = currentSessionId;
                streamHandlerInfo.isOfferSdp = false;

                streamHandlerInfo.artvcView = artvcView;

                StatisticsManager<PeerConnectionHandler, StreamHandlerInfo> statisticsManager = new StatisticsManager<>(taskHandler, subscribeParams, streamHandlerInfo, cpuMonitor, false);
                streamHandlerInfo.statisticsManager = statisticsManager;
                statisticsManager.streamId = streamHandlerInfo.streamId;
                // enableVideo follows the media source of the subscribed feed.
                statisticsManager.enableVideo = ToolSet.isVideo(streamHandlerInfo.subscribeConfig.info.mediaSource);

                if (fstSubscribeStatisticsManager == null)
                    fstSubscribeStatisticsManager = streamHandlerInfo.statisticsManager;

                // Wires the manager into the notifier created above.
                publishEventNotifier.setStatisticManager(streamHandlerInfo.statisticsManager);

                try {
                    JSONArray jsonArray = JSON.parseArray(subscribeRespInfo.iceServers);
                    ArrayList<PeerConnection.IceServer> iceServers = new ArrayList<>();
                    String host = null;
                    // A null ICE list leaves an empty server list instead of failing.
                    if (jsonArray != null) {

                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            PeerConnection.IceServer iceServer = PeerConnection.IceServer.builder(jsonObject.getString("server")).
                                    setUsername(jsonObject.getString("username")).
                                    setPassword(jsonObject.getString("password")).
                                    createIceServer();
                            iceServers.add(iceServer);
                            Log.D("iceServer", jsonObject.getString("server") + ":" + jsonObject.getString("username"));
                            host = jsonObject.getString("server");
                            if (host.contains("turn")) {
                                try {
                                    String server = host.substring(host.indexOf(":") + 1);
                                    host = server.substring(0, server.indexOf(":"));
                                } catch (StringIndexOutOfBoundsException ex) {
                                    Log.D("iceServer", "find turn server failed, " + ex.getMessage());
                                    host = null;
                                }
                            }
                        }
                    }
                    Log.I("AlipayRtcClient", "parseIceServer, " + subscribeRespInfo);

                    peerConnectionHandler.setICEServers(iceServers);
                    // Cached ICE messages for this stream are replayed only after the ICE servers
                    // are set.
                    processCacheIceMsg(subscribeRespInfo.streamId);

                    parseStatisticConfig(streamHandlerInfo.statisticsManager, subscribeRespInfo.config);

                    streamHandlerInfo.statisticsManager.startEstablishConnecting();

                    Log.I("AlipayRtcClient", "subscribe start");
                    // isNormalFeed decides whether the listener hears about this subscription at
                    // all.
                    if (isNormalFeed(subscribeRespInfo.feedId) && eventListener != null) {
                        eventListener.onSubscribeEvent(feedInfo, SubscribeEventCode.SUBSCRIBE_START, "subscribe start", null);
                    }

                } catch (Exception e) {
                    // A setup failure notifies the listener when the feed is normal, unsubscribes
                    // the feed, and reports signalResult -1 with reportData type 1.
                    e.printStackTrace();
                    Log.E("AlipayRtcClient", "recvSubscribeReply failed, " + e.getMessage());
                    if (isNormalFeed(subscribeRespInfo.feedId) && eventListener != null) {
                        eventListener.onSubscribeEvent(feedInfo, SubscribeEventCode.SUBSCRIBE_FAIL, "subscribe failed with params parse failed, " + e.getMessage(), null);
                    }
                    UnsubscribeConfig unsubscribeConfig = new UnsubscribeConfig();
                    unsubscribeConfig.feedInfo = feedInfo;
                    unsubscribe(unsubscribeConfig);

                    if (reportManager != null) {
                        streamHandlerInfo.subscribeReportInfo.signalResult = -1;
                        reportManager.reportData(1, streamHandlerInfo.subscribeReportInfo);
                    }
                }
            } else {
                // A server refusal notifies the listener, runs the finish listeners, removes the
                // entry and sends the subscribe report.
                if (isNormalFeed(subscribeRespInfo.feedId) && eventListener != null) {
                    eventListener.onSubscribeEvent(feedInfo, SubscribeEventCode.SUBSCRIBE_FAIL, "subscribe failed with server error, code = " + subscribeRespInfo.baseResponseInfo.code + ", msg = " + subscribeRespInfo.baseResponseInfo.msg, null);
                }
                streamHandlerInfo.callAllUnsubscribeFinishListener(eventListener);
                removeSubscribeHandlerInfo(streamHandlerInfo);
                if (reportManager != null) {
                    reportManager.reportData(1, streamHandlerInfo.subscribeReportInfo);
                }
            }
        }

        // Records every participant in the room snapshot. Only userType 0 users are
        // auto-subscribed with autoSubscribe and passed to onParticipantsEnter. Type 101 feeds go
        // to autoSubscribeForSpecialUsers, and other types are only recorded. subB is set by the
        // first non-empty list, and the listener is called even when the list is empty.
        @Override
        public void recvParticipantsInfoNotify(List<ParticipantInfo> participantInfoList) {
            Log.I("AlipayRtcClient", "recvParticipantsInfoNotify infos="+participantInfoList);
            List<ParticipantInfo> participantInfos = new ArrayList<>();
            if (participantInfoList.size() != 0) {
                if (StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.subB)) {
                    StatsGlobalReportManager.getInstance().roomReporter.subB = System.currentTimeMillis();
                }
            }
            for (ParticipantInfo participantInfo : participantInfoList) {
                addParticipantInfo(participantInfo);
                Log.I("AlipayRtcClient", "info.userType = " + participantInfo.userType);
                if (participantInfo.userType == 0) {
                    autoSubscribe(participantInfo.feedList);
                    participantInfos.add(participantInfo);
                } else if (participantInfo.userType == 101) {
                    autoSubscribeForSpecialUsers(participantInfo.feedList);
                }
                if (roomReportInfo != null) {
                    for (FeedInfo feedInfo : participantInfo.feedList) {
                        // Stores, per feed id, the ms between beginTimestamp and the time the feed
                        // was announced.
                        roomReportInfo.recvFeedsTimestamp.put(feedInfo.feedId, (int) (System.currentTimeMillis() - roomReportInfo.beginTimestamp));
                    }
                }
            }
            if (eventListener != null) {
                eventListener.onParticipantsEnter(participantInfos);
            }
        }

        // Records the newcomer, then applies any E2EE algorithm update and codec answer from
        // extraInfo. Finally it runs the publisher work that was waiting for this uid.
        @Override
        public void recvNewParticipantNotify(String uid, int userType, String extraInfo) {
            Log.I("AlipayRtcClient", "recvNewParticipantNotify, " + uid);
            ParticipantInfo participantInfo = new ParticipantInfo();
            participantInfo.uid = uid;
            participantInfo.userType = userType;
            addParticipantInfo(participantInfo);
            if (userType == 0) {
                if (eventListener != null) {
                    List<ParticipantInfo> participantInfos = new ArrayList<>();
                    participantInfos.add(participantInfo);
                    eventListener.onParticipantsEnter(participantInfos);
                }
            }

            if (extraInfo != null && !extraInfo.isEmpty()) {
                JSONObject jsonObject = JSON.parseObject(extraInfo);
                RTCE2EEManagerAdapter.getInstance().processUpdateE2EEAlgorithms(jsonObject);
            }

            // If extraInfo is missing or has no vCodecAnswer, this lands in the catch and is only
            // logged.
            try {
                JSONObject jsonObject = JSON.parseObject(extraInfo);
                encoderNegotiator.onCodecParam(jsonObject.getJSONArray("vCodecAnswer"), false);
            } catch (Exception ex) {
                Log.E("AlipayRtcClient", ex.getMessage());
            }

            Runnable participantOnEnterTask = participantOnEnterTasks.get(uid);

            if (participantOnEnterTask != null) {
                // The task is removed before it runs. If it queues a fresh task for this uid,
                // because the feed still cannot be added, that new task survives.
                participantOnEnterTasks.remove(uid);
                Log.D("AlipayRtcClient", "run participantOnEnterTask");
                participantOnEnterTask.run();
            }
        }

        // Only a userType 0 subscriber of a feed whose publisher is a normal user reaches
        // onSubscribeNotify.
        @Override
        public void recvNewSubscriberNotify(String userId, int userType, FeedInfo feedInfo) {
            Log.I("AlipayRtcClient", "recvNewSubscriberNotify, subscribe = " + userId + ", userType = " + userType + ", publisher = "+feedInfo);
            if (userType == 0) {
                if (feedInfo != null && feedInfo.uid != null) {
                    if (isNormalUser(feedInfo.uid) && eventListener != null) {
                        eventListener.onSubscribeNotify(feedInfo, userId);
                    }
                }
            }
        }

        // The participant is removed for every user type, but only userType 0 departures reach the
        // listener.
        @Override
        public void recvLeaveRoomParticipantNotify(String userId, int exitType, int userType) {
            Log.I("AlipayRtcClient", "recvLeaveRoomParticipantNotify, " + userId+", exitType = "+exitType+", userType = "+userType);
            removeParticipantInfo(userId);
            if (userType == 0) {
                if (eventListener != null) {
                    List<ParticipantLeaveInfo> participantInfos = new ArrayList<>();
                    ParticipantLeaveInfo participantInfo = new ParticipantLeaveInfo();
                    participantInfo.uid = userId;
                    participantInfo.exitType = exitType;
                    participantInfos.add(participantInfo);
                    eventListener.onParticipantsLeave(participantInfos);
                }
            }
        }

        @Override
        public void recvCancelSubscribeNotify(String userId, int userType, FeedInfo feedInfo) {
            Log.I("AlipayRtcClient", "recvCancelSubscribeNotify, subscriber = " + userId + ", userType = " + userType + ", publisher = "+feedInfo);
            if (userType == 0) {
                if (feedInfo != null && feedInfo.uid != null){
                    if (isNormalUser(feedInfo.uid) && eventListener != null) {
                        eventListener.onUnsubscribeNotify(feedInfo, userId);
                    }
                }
            }
        }

        // Records the feed. If its participant is not known yet, the notice is stored in
        // participantOnEnterTasks and replayed when that uid enters. Otherwise userType 0 feeds
        // are auto-subscribed and announced, and type 101 feeds are auto-subscribed without a
        // listener event.
        @Override
        public void recvNewPublisherNotify(FeedInfo feedInfo) {
            Log.I("AlipayRtcClient", "recvNewPublisherNotify, " + feedInfo);
            if (roomReportInfo != null)
                roomReportInfo.recvFeedsTimestamp.put(feedInfo.feedId, (int) (System.currentTimeMillis() - roomReportInfo.beginTimestamp));
            if (!addFeedInfo(feedInfo)) {
                Log.D("AlipayRtcClient", "recvNewPublisherNotify user not found，wait user join");
                Runnable oldRunnable = participantOnEnterTasks.get(feedInfo.uid);
                // Each new task runs the previous one first, so several feeds from one uid are all
                // replayed. Example: feeds A then B before the join give a task that replays A and
                // then B.
                participantOnEnterTasks.put(feedInfo.uid, new Runnable() {
                    @Override
                    public void run() {
                        if(oldRunnable != null) {
                            Log.I("AlipayRtcClient", "recvNewPublisherNotify run old runnable");
                            oldRunnable.run();
                        }

                        Log.I("AlipayRtcClient", "recvNewPublisherNotify runnable, " + feedInfo);
                        recvNewPublisherNotify(feedInfo);
                    }
                });
                return;
            }
            if (feedInfo.userType == 0) {
                List<FeedInfo> feedList = new ArrayList<>();
                feedList.add(feedInfo);
                autoSubscribe(feedList);
                if (eventListener != null) {
                    eventListener.onPublishNotify(feedInfo);
                }
            } else if (feedInfo.userType == 101) {
                List<FeedInfo> feedList = new ArrayList<>();
                feedList.add(feedInfo);
                autoSubscribeForSpecialUsers(feedList);
            }
        }

        // Ignores notices without a feed id. Otherwise it releases the subscription for that feed,
        // forgets the feed, and tells the listener when the publisher is userType 0.
        @Override
        public void recvCancelPublisherNotify(FeedInfo feedInfo) {
            Log.I("AlipayRtcClient", "recvCancelPublisherNotify, " + feedInfo);
            if (feedInfo == null || feedInfo.feedId == null) {
                return;
            }
            StreamHandlerInfo streamHandlerInfo = findSubscribeStreamInfoForFeedId(feedInfo.feedId);
            releaseResource(streamHandlerInfo);
            removeFeedInfo(feedInfo);
            if (feedInfo.userType == 0) {
                if (eventListener != null) {
                    eventListener.onUnpublishNotify(feedInfo);
                }
            }
        }

        // cbid is passed through so the caller can match the reply to its send request.
        @Override
        public void recvMsgSendReply(BaseResponseInfo baseResponseInfo, long cbid) {
            Log.I("AlipayRtcClient", "recvMsgSendReply, " + baseResponseInfo + ", msgid = " + cbid);
            if (eventListener != null) {
                eventListener.onMsgSend(baseResponseInfo.code, baseResponseInfo.msg, cbid);
            }
        }

        @Override
        public void recvMsgNotify(Msg4Receive msg4Receive) {
            Log.I("AlipayRtcClient", "recvMsgNotify, " + msg4Receive);
            if (eventListener != null) {
                eventListener.onMsgReceive(msg4Receive);
            }
        }

        @Override
        public void recvCustomRawResp(long cbid, int opcode, JSONObject jsonObject) {
            Log.I("AlipayRtcClient", "recvCustomRawResp requestId="+cbid + " opcmd="+opcode + " jsonObject="+jsonObject);
            if(eventExtendListener != null){
                eventExtendListener.onCustomRawResp(cbid, opcode, jsonObject);
            }
        }

        @Override
        public void recvRecordFinishNotify(String recordId) {
            Log.I("AlipayRtcClient", "recvRecordFinishNotify, " + recordId);
            if (eventListener != null) {
                eventListener.onRecordFinished(recordId);
            }
        }

        // Feeds the message to E2EE first, then routes it to the stream it belongs to: a
        // subscription is checked before a publish. The publish path also records answerTime. If
        // neither exists yet, the message is cached until that stream's reply arrives.
        @Override
        public void recvP2PInfoNotify(P2PInfo info) {
            Log.I("AlipayRtcClient", "recvP2PInfoNotify, " + info);

            RTCE2EEManagerAdapter.getInstance().processE2EEStreamIdAndSdpMessage(info);

            StreamHandlerInfo subStreamHandler = findSubscribeStreamInfoForStreamId(info.streamId);
            boolean isProcessed = false;

            if (subStreamHandler != null) {
                Log.D("AlipayRtcClient", "recvP2PInfoNotify:is sub");
                parseIceMsg(info);
                isProcessed = true;
            }

            StreamHandlerInfo pubStreamHandlerInfo = findPublishStreamHandlerInfoFromStreamId(info.streamId);
            if (!isProcessed && pubStreamHandlerInfo != null) {
                Log.D("AlipayRtcClient", "recvP2PInfoNotify:is pub");
                pubStreamHandlerInfo.answerTime = System.currentTimeMillis();
                parseIceMsg(info);
                isProcessed = true;
            }

            Log.D("AlipayRtcClient", "recvP2PInfoNotify:isProcessed = " + isProcessed);
            // 暂未找到对应的流，先缓存
            if (!isProcessed) {
                // Messages are grouped into one set per stream id, with the set created on first
                // use.
                synchronized (iceMsgQueue) {
                    if (!iceMsgQueue.containsKey(info.streamId)) {
                        iceMsgQueue.put(info.streamId, new HashSet<P2PInfo>());
                    }
                    iceMsgQueue.get(info.streamId).add(info);
                }
            }
        }

        @Override
        public void recvTransferP2PInfoReply(BaseStreamResponseInfo responseInfo) {
            Log.I("AlipayRtcClient", "recvTransferP2PInfoReply, " + responseInfo);
        }

        // Copies the notice into an InviteInfo for the listener. A null notice or a missing
        // listener drops it.
        @Override
        public void recvInviteNotify(InviteNotifyInfo inviteNotifyInfo) {
            Log.I("AlipayRtcClient", "recvInviteNotify, " + inviteNotifyInfo);
            if (eventListener != null && inviteNotifyInfo != null) {
                InviteInfo inviteInfo = new InviteInfo();
                inviteInfo.roomId = inviteNotifyInfo.roomId;
                inviteInfo.inviterUid = inviteNotifyInfo.inviterUid;
                inviteInfo.extraInfo = inviteNotifyInfo.extraInfo;
                inviteInfo.rtoken = inviteNotifyInfo.rtoken;
                eventListener.onInviteNotify(inviteInfo);
            }
        }

        // Only task ids that pass isInviteTaskIdValid are handled. A server error gives status 4
        // and removes the invite timer. Success gives status 0 and marks that timer as answered.
        @Override
        public void recvInviteReply(BaseResponseInfo baseResponseInfo, String taskId) {
            Log.I("AlipayRtcClient", "recvInviteReply, " + baseResponseInfo + ", " + taskId);

            if (eventListener != null && isInviteTaskIdValid(taskId)) {

                if (baseResponseInfo.code != 0) {
                    eventListener.onInviteResponse(taskId, 4, "code = " + baseResponseInfo.code + ", msg = " + baseResponseInfo.msg);
                    removeInviteTimeoutMsg(taskId);
                } else {
                    eventListener.onInviteResponse(taskId, 0, null);
                    inviteTimerHasResponse(taskId);
                }
            }
        }

        // Replies are passed on only for invites still in inviteTimer. The same ReplyOfInviteInfo
        // goes to both listener methods, and the invite timer is then removed.
        @Override
        public void recvReplyOfInviteNotify(ReplyOfInviteNotifyInfo replyNotifyInfo) {
            Log.I("AlipayRtcClient", "recvReplyOfInviteNotify, " + replyNotifyInfo);
            if (replyNotifyInfo == null) {
                return;
            }

            boolean find = false;
            synchronized (inviteTimer) {
                for (Map.Entry<InviteTimeoutParams, Integer> entry : inviteTimer.entrySet()) {
                    if (entry != null && entry.getKey() != null && entry.getKey().inviteTaskId != null) {
                        if (entry.getKey().inviteTaskId.equals(replyNotifyInfo.inviteTaskId)) {
                            find = true;
                            break;
                        }
                    }
                }
            }

            if (!find) {
                return;
            }
            if (eventListener != null) {
                ReplyOfInviteInfo replyOfInviteInfo = new ReplyOfInviteInfo();
                replyOfInviteInfo.reply = replyNotifyInfo.reply;
                replyOfInviteInfo.inviteeUid = replyNotifyInfo.invitee;
                replyOfInviteInfo.roomId = replyNotifyInfo.roomId;
                replyOfInviteInfo.enableAudio = replyNotifyInfo.audioEnable;
                replyOfInviteInfo.enableVideo = replyNotifyInfo.videoEnable;
                replyOfInviteInfo.inviteId = replyNotifyInfo.inviteTaskId;
                eventListener.onInviteReply(replyOfInviteInfo);
                eventListener.onReplyOfInviteNotiry(replyOfInviteInfo);
            }
            removeInviteTimeoutMsg(replyNotifyInfo.inviteTaskId);
        }

        // The listener gets status 4 with the server message or 0 on success, and the reply
        // timeout is cleared either way.
        @Override
        public void recvReplyOfInviteReply(BaseResponseInfo baseResponseInfo, String inviteTaskId) {
            Log.I("AlipayRtcClient", "recvReplyOfInviteReply, " + baseResponseInfo);
            if (eventListener != null) {
                if (baseResponseInfo.code != 0) {
                    eventListener.onReplyResponse(inviteTaskId, 4, "code = " + baseResponseInfo.code + ", msg = " + baseResponseInfo.msg);
                } else {
                    eventListener.onReplyResponse(inviteTaskId, 0, null);
                }
            }
            removeReplyTimeoutMsg(inviteTaskId);
        }

        // A successful room lookup joins that room with the stored identity and the returned
        // roomId and rtoken. A failure raises -116.
        @Override
        public void recvRoomInfo(RoomInfoResp roomInfoResp) {
            Log.I("AlipayRtcClient", "recvRoomInfo, " + roomInfoResp);
            if (roomInfoResp.code == 0) {
                JoinRoomParams joinRoomParams = new JoinRoomParams();
                joinRoomParams.bizName = bizName;
                joinRoomParams.subBiz = subBiz;
                joinRoomParams.roomId = roomInfoResp.roomId;
                joinRoomParams.rtoken = roomInfoResp.rtoken;
                joinRoomParams.uid = uid;
                joinRoomParams.signature = sign;
                joinRoom(joinRoomParams);
            } else {
                notifyError(-116, "recvRoomInfo failed, code = " + roomInfoResp.code + ", msg = " + roomInfoResp.msg);
            }
        }

        @Override
        public void recvOnlineDevices(OnlineDevicesResp onlineDevicesResp) {
            Log.I("AlipayRtcClient", "recvOnlineDevices, " + onlineDevicesResp);
            if (eventListener != null) {
                eventListener.onCurrentOnlineUsers(onlineDevicesResp.devices);
            }
        }

        // On success the new code goes to the listener and the refresh task is rescheduled; on
        // failure the error is only logged.
        @Override
        public void recvRoomCode(RoomCodeResp onlineDevicesResp) {
            Log.I("AlipayRtcClient", "recvRoomCode, " + onlineDevicesResp);

            if (eventListener == null) return;

            if (onlineDevicesResp.code == 0) {
                eventListener.onRoomCode(onlineDevicesResp.roomCode);
                handler.removeCallbacks(getRoomCodeRunnable);
                // 在过期前5秒重新获取房间码
                if (onlineDevicesResp.expired > 5) {
                    // Worked example: expired = 60 schedules the next fetch after (60 - 5) * 1000
                    // = 55000 ms. With 5 or less, nothing is rescheduled, because the old task was
                    // already removed above.
                    handler.postDelayed(getRoomCodeRunnable, (onlineDevicesResp.expired - 5) * 1000);
                } else {
                    Log.E("AlipayRtcClient", "roomCode invalid time too short, < 5s");
                }
            } else {
                Log.E("AlipayRtcClient", "get roomCode failed, code " + onlineDevicesResp.code + ", msg = " + onlineDevicesResp.msg);
            }
        }

        // Successful registration stores the token and heartbeat interval, starts the device
        // heartbeat, then creates a room. Failure registers again from the stored identity after
        // 5000 ms.
        @Override
        public void recvDeviceRegisterReply(DeviceRegisterResp onlineDevicesResp) {

            Log.I("AlipayRtcClient", "recvDeviceRegisterReply, " + onlineDevicesResp);

            if (onlineDevicesResp.code == 0) {
                deviceToken = onlineDevicesResp.token;
                deviceHeartbeatInterval = onlineDevicesResp.heartbeatInterval;
                repostRunnable(deviceHeartbeatRunnable);

                CreateRoomParams createRoomParams = new CreateRoomParams();
                createRoomParams.signature = sign;
                createRoomParams.subBiz = subBiz;
                createRoomParams.bizName = bizName;
                createRoomParams.uid = uid;
                createRoom(createRoomParams);
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DeviceRegisterReq deviceRegisterReq = new DeviceRegisterReq();
                        deviceRegisterReq.bizName = bizName;
                        deviceRegisterReq.subBiz = subBiz;
                        deviceRegisterReq.sign = sign;
                        deviceRegisterReq.uid = uid;
                        doRegister(deviceRegisterReq);
                    }
                }, 5000);
            }
        }

        // A failed device heartbeat re-registers at once, without the 5000 ms delay used after a
        // failed registration.
        @Override
        public void recvDeviceHeartbeatReply(DeviceHeartbeatResp onlineDevicesResp) {

            Log.I("AlipayRtcClient", "recvDeviceHeartbeatReply, " + onlineDevicesResp);

            if (onlineDevicesResp.code != 0) {
                DeviceRegisterReq deviceRegisterReq = new DeviceRegisterReq();
                deviceRegisterReq.bizName = bizName;
                deviceRegisterReq.subBiz = subBiz;
                deviceRegisterReq.sign = sign;
                deviceRegisterReq.uid = uid;
                doRegister(deviceRegisterReq);
            }
        }

        // The leave reply is only logged; no state changes here.
        @Override
        public void recvLeaveRoomReply(BaseResponseInfo baseResponseInfo) {
            Log.I("AlipayRtcClient", "recvLeaveRoomReply, " + baseResponseInfo);
            int code = baseResponseInfo.code;
        }

        // The first heartbeat reply records hearBeatE once and reports the round trip as hearBeatE
        // minus hearBeatB. A non-zero code stops the heartbeat, raises -114, leaves the room, and
        // records -114 as the room's last event code.
        @Override
        public void recvHeartbeatReply(BaseResponseInfo baseResponseInfo) {
            Log.I("AlipayRtcClient", "recvHeartbeatReply, " + baseResponseInfo);
            if (StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.hearBeatE)) {
                long currentE = System.currentTimeMillis();
                StatsGlobalReportManager.getInstance().roomReporter.hearBeatE = currentE;

                JSONObject metric = new JSONObject();
                metric.put("duration", currentE - StatsGlobalReportManager.getInstance().roomReporter.hearBeatB);

                reportEventToServer(ReportEventEnum.SIGNALING_RTT_COSTTIME, true, metric);
            }
            if (baseResponseInfo.code != 0) {
                removeRunnable(heartbeatRunnable);
                notifyError(-114, "Room is invalid, code = " + baseResponseInfo.code + ", msg = " + baseResponseInfo.msg);

                leaveRoomInner();
                if (roomReportInfo != null)
                    roomReportInfo.lastEventCode = -114;
            }
        }

        // Finds the waiting unsubscribe entry by streamId and removes it. If none matches, an
        // error is logged.
        @Override
        public void recvUnsubscribeReply(BaseStreamResponseInfo responseInfo) {
            Log.I("AlipayRtcClient", "recvUnsubscribeReply, " + responseInfo);
            if (responseInfo == null) {
                return;
            }
            FeedInfo feedInfo = null;
            for (StreamHandlerInfo streamHandlerInfo : unsubscribeStreamHandlerInfos) {
                if (streamHandlerInfo == null) {
                    continue;
                }
                if (streamHandlerInfo.streamId != null && streamHandlerInfo.streamId.equals(responseInfo.streamId)) {
                    feedInfo = streamHandlerInfo.feedInfo;
                    // The loop breaks right after the removal, so the for-each iterator is not
                    // advanced after the list has changed.
                    unsubscribeStreamHandlerInfos.remove(streamHandlerInfo);
                    break;
                }
            }
            if (feedInfo == null) {
                Log.E("AlipayRtcClient", "recvUnsubscribeReply with error, feedInfo == null, streamId = " + responseInfo.streamId);
            }
        }

        // Statistic and event-report replies are only logged.
        @Override
        public void recvTimeStatisticReply(BaseStreamResponseInfo responseInfo) {
            Log.I("AlipayRtcClient", "recvTimeStatisticReply, " + responseInfo);
        }

        @Override
        public void recvQualityStatisticReply(BaseStreamResponseInfo responseInfo) {
            Log.I("AlipayRtcClient", "recvQualityStatisticReply, " + responseInfo);
        }

        @Override
        public void recvEventReoprtReply(EventReportResp responseInfo) {
            Log.I("AlipayRtcClient", "recvEventReoprtReply reply=" + responseInfo);
        }

        // Notices from another session are dropped. eventExtra is parsed into a JSON map, and a
        // parse error passes null instead. Event 602 goes to encoderNegotiator and is not
        // forwarded; every other event reaches remoteUserEventListener when one is set.
        @Override
        public void recvUserEventReportNotify(UserEventReportNotifyInfo responseInfo) {
            Log.I("AlipayRtcClient", "recvUserEventReportNotify notifyInfo="+responseInfo);
            if(!responseInfo.sessionId.equals(currentSessionId)){
                Log.I("AlipayRtcClient", "!responseInfo.sessionId.equals(currentSessionId)");
                return;
            }
            JSONObject dataMap = null;
            try{
                if(responseInfo.eventExtra != null) {
                    dataMap = JSON.parseObject(responseInfo.eventExtra);
                }
            }catch (Exception ex){
                Log.E("AlipayRtcClient", "recvUserEventReportNotify:parseObject failed:"+ex.getMessage());
                dataMap = null;
            }

            if (responseInfo.eventType == 602) { //收到av1降级请求
                Log.W("debug", "收到av1降级请求");
                encoderNegotiator.onRecvRemoteDegradeAv1Request(null);
                return;
            }

            if(remoteUserEventListener != null){
                remoteUserEventListener.onEvent(responseInfo.eventType, responseInfo.eventDesc, dataMap);
            }
        }
    };



}
