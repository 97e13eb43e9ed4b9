/*
 * Holds the client-side state of one RTC room session: peer-connection parameter templates for
 * publishing and subscribing, lists of stream handler records, invite and reply timers, and
 * runnables that send heartbeats through a SignalSender. Each handler list is scanned while
 * holding that list's own monitor, so any other code that touches a list must lock the same list.
 * Periodic work is posted on a HandlerWrapper. The room heartbeat reposts itself only while
 * isInRoom() holds, and the device heartbeat always reposts itself. Leaving a room reports stats,
 * signals the leave when in a room, then releases and clears every handler list and resets
 * end-to-end encryption state.
 */
package com.alipay.mobile.artvc.client;
import android.os.Bundle;
import android.text.TextUtils;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.config.ConfigManager;
import com.alipay.mobile.artvc.config.FieldTrialExperiments;
import com.alipay.mobile.artvc.constants.PublishAudioSource;
import com.alipay.mobile.artvc.constants.PublishVideoSource;
import com.alipay.mobile.artvc.constants.ReportEventEnum;
import com.alipay.mobile.artvc.dragonfly.transfer.DeviceHeartbeatReq;
import com.alipay.mobile.artvc.dragonfly.transfer.OnlineDevicesReq;
import com.alipay.mobile.artvc.dragonfly.transfer.RoomCodeReq;
import com.alipay.mobile.artvc.e2ee.E2EEManager;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.params.FeedInfo;
import com.alipay.mobile.artvc.params.HeartbeatReqInfo;
import com.alipay.mobile.artvc.params.LeaveRoomReqInfo;
import com.alipay.mobile.artvc.params.PublishConfig;
import com.alipay.mobile.artvc.plugin.MindalgoPluginFactory;
import com.alipay.mobile.artvc.report.params.PublishReportInfo;
import com.alipay.mobile.artvc.report.params.SubscribeReportInfo;
import com.alipay.mobile.artvc.statistic.StatisticsManager;
import com.alipay.mobile.artvc.statistic.global.StatsGlobalReportManager;
import com.alipay.mobile.artvc.transfer.SignalSender;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;
import com.alipay.mobile.artvc.utilities.InnerTest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.xwebrtc.StatsReport;

/**
 * Room session client whose lookups and teardown combine RoomManager, the handler lists and the
 * timer maps below.
 */
public class AlipayRtcClient {

    /**
     * Its roomId is read by getRoomCodeRunnable at run time, not when the runnable is created.
     */
    private RoomParameters roomParameters = new RoomParameters();
    // Control Parameters Settings
    private boolean disableWebRtcAGCAndHPF = false;
    /**
     * These flags are read only inside initPCParameters and passed as primitive values, so
     * changing one after initPeerconnectionParams has run leaves already built parameter objects
     * unchanged.
     */
    private boolean enableRtcEventLog = false;
    private boolean videoCodecHwAcceleration = true;
    private boolean loopback = false;
    private boolean tracing = false;
    private boolean useOpenSLES = false;
    private boolean disableBuiltInAEC = false;
    private boolean disableBuiltInAGC = false;
    private boolean disableBuiltInNS = false;
    /**
     * Built by initPeerconnectionParams and null until then: the publish template uses the
     * microphone and no audio receive, the subscribe template has no audio source and receives
     * audio.
     */
    private PeerConnectionClient.PeerConnectionParameters publishParams = null;
    private PeerConnectionClient.PeerConnectionParameters subscribeParams = null;
    /**
     * Volatile because the heartbeat runnable reads it on the handler's thread while other methods
     * use it, for example in the leave request.
     */
    private volatile String currentSessionId;
    /**
     * When true at leave time, one MINDALGO_EVENT report is sent and the flag is reset so it is
     * not sent again.
     */
    private boolean mindalgoNoError = false;
    /**
     * The only value isInRoom() returns, so every room check in this class depends on it.
     */
    private boolean isCreateOrJoin = false;
    /**
     * Cleared on every leave, whether or not the client was in a room.
     */
    private boolean isOnTheWayRoom = false;

    /**
     * Used as keys of inviteTimer. It does not override equals or hashCode, so keys compare by
     * identity and lookups by task id or invitee scan all entries.
     */
    public class InviteTimeoutParams {

        public boolean audioEnable;

        //invite taskId;
        public String inviteTaskId;

        //invitee userId;
        public String invitee;

        //invite roomId
        public String roomId;

        public boolean videoEnable;
        /**
         * Set to true by inviteTimerHasResponse when a reply arrives for this inviteTaskId.
         */
        public boolean hasResponse = false;

        /**
         * Private, so only the enclosing AlipayRtcClient can create instances.
         */
        private InviteTimeoutParams() {}
    }


    /**
     * Static, so it is shared by all client instances and takes effect only for parameters built
     * after it is set.
     */
    @InnerTest public static boolean videoFlexfecEnabled;

    private AlipayRtcClientEventListener eventListener = null;
    private SignalSender signalSender;
    private final RoomManager roomManager = new RoomManager();

    private HandlerWrapper handler;
    private HandlerWrapper.HandlerWrapperRunnable heartbeatRunnable;
    private HandlerWrapper.HandlerWrapperRunnable deviceHeartbeatRunnable;
    private HandlerWrapper.HandlerWrapperRunnable getRoomCodeRunnable;
    /**
     * Units differ: heartbeatInterval is passed to postDelayed as-is, while
     * deviceHeartbeatInterval is multiplied by 1000 first, so a value of 30 gives 30000.
     */
    private int heartbeatInterval;  //ms
    private int deviceHeartbeatInterval; //s
    /**
     * Each of these four lists is guarded by its own monitor, and null entries are tolerated and
     * skipped by the lookups.
     */
    private final List<StreamHandlerInfo> subscriberStreamHandlerInfos = new ArrayList<>();
    private final List<StreamHandlerInfo> unsubscribeStreamHandlerInfos = new ArrayList<>();
    private final List<StreamHandlerInfo> publishStreamHandlerInfos = new ArrayList<>();
    private final List<StreamHandlerInfo> unpublishStreamHandlerInfos = new ArrayList<>();
    /**
     * Released and set to null on every leave, separately from the four lists.
     */
    public StreamHandlerInfo cameraPreviewHandlerInfo = null;



    private String bizName;
    private String subBiz;
    private String deviceToken;
    private String uid;
    /**
     * The Integer values are never read in these methods; only keys are searched, by task id or
     * invitee here and by string key in replyTimer.
     */
    private final Map<InviteTimeoutParams, Integer> inviteTimer = new HashMap<>();
    private final Map<String, Integer> replyTimer = new HashMap<>();
    public MindalgoPluginFactory mindalgoPluginFactory = null;
    /**
     * May stay null; leave removes it only when it was created.
     */
    private HandlerWrapper.HandlerWrapperRunnable getVolumeRunnable = null;

    /**
     * Builds the field trial string by concatenation: the experiment config comes first, then the
     * AV1 strategy string, then fixed trials. Each call creates and registers a new
     * FieldTrialExperiments instance with ConfigManager.
     */
    private String getFieldTrials() {
        FieldTrialExperiments fieldTrial = new FieldTrialExperiments();
        ConfigManager.getInstance().registerSubConfig(fieldTrial);

        String fieldTrialStr = fieldTrial.getFieldTrials();

        fieldTrialStr += ConfigManager.getInstance().getAv1StrategyExperiment()
                .getFieldTrailStr();

        // Each fixed trial ends with a slash, keeping the usual WebRTC Name/Group/ format when the
        // entries are joined.
        fieldTrialStr += "WebRTC-Video-BBR-RTP-TRANSPORT-CC/Enabled-300,0.8,0.1/";

        fieldTrialStr += "WebRTC-RSFEC/Enabled/";

        fieldTrialStr += "WebRTC-NackOptimization2/Enabled/";

        fieldTrialStr += "WebRTC-Video-NackOptimization2/Enabled-20,1,50/";

        // One trial group built from three literals and appended last, so anything added after it
        // should start from this group's end.
        fieldTrialStr += "WebRTC-Audio-Red-For-Opus/Enabled:1,max_packet_loss_fraction:0.1"
                + ",max_redundancy:10"
                + ",min_bitrate:24000,max_bitrate:32000";
        Log.I("AlipayRtcClient", "getFieldTrials=" + fieldTrialStr);
        return fieldTrialStr;
    }

    /**
     * Builds a fixed profile: H264 Baseline, opus, 1280x720 at 30 fps (width and height passed
     * twice), maxBitrate 1000 and start audio bitrate 32, with only the role, audio source and
     * receive flag varying between calls.
     */
    private PeerConnectionClient.PeerConnectionParameters initPCParameters(boolean isPublisher,
            boolean isSubscriber,
            PublishAudioSource audioSource, boolean isAudioReceive) {
        final String videoCodec = "H264 Baseline";
        // needAudioProcessing always returns true, so noAudioProcessingEnabled is always false
        // here.
        final boolean useAec = needAudioProcessing();
        final boolean noAudioProcessingEnabled = !useAec;
        final boolean enableAgc = false;
        final boolean enableNoiseSuppression = false;
        final String audioCodec = "opus";
        final boolean enableH264HighProfile = true;
        final int maxBitrate = 1000;
        final int fps = 30;
        final int videoWidth = 1280;
        final int videoHeight = 720;
        final int startAudioBitrate = 32;
        final String localVideoSession = null;

        return new PeerConnectionClient.PeerConnectionParameters(
                isPublisher,
                isSubscriber,
                audioSource,
                isAudioReceive,
                loopback,
                tracing,
                videoWidth,
                videoHeight,
                videoWidth,
                videoHeight,
                fps,
                maxBitrate,
                videoCodec,
                videoCodecHwAcceleration,
                videoFlexfecEnabled,
                startAudioBitrate, // start audio bitrate
                audioCodec,
                noAudioProcessingEnabled,
                enableAgc,
                enableNoiseSuppression,
                useOpenSLES,
                disableBuiltInAEC,
                disableBuiltInAGC,
                disableBuiltInNS,
                disableWebRtcAGCAndHPF,
                enableRtcEventLog,
                localVideoSession, enableH264HighProfile);
    }

    /**
     * Must run before publishParams or subscribeParams are used, and it captures the control flags
     * as they are at that moment.
     */
    private void initPeerconnectionParams() {
        Log.I("AlipayRtcClient", "initPeerconnectionParams");
        publishParams = initPCParameters(true, false,
                PublishAudioSource.AUDIO_SOURCE_MIC, false);
        subscribeParams = initPCParameters(false, true,
                PublishAudioSource.AUDIO_SOURCE_NULL, true);
    }

    /**
     * Dereferences handler, so handler must be assigned before this is called. Only the two
     * heartbeats repost themselves; the room code request runs once per post.
     */
    private void initRunnables() {
        Log.D("AlipayRtcClient", "initRunnables");
        heartbeatRunnable = handler.createRunnableWrapper(new Runnable() {
            @Override public void run() {
                // Stamps hearBeatB with the current time only while isInvalid reports it as unset,
                // so later ticks keep the first value. This runs before the room check, so a tick
                // outside a room still stamps it.
                if (StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.hearBeatB)) {
                    StatsGlobalReportManager.getInstance().roomReporter.hearBeatB = System
                            .currentTimeMillis();
                }
                // Returning without posting ends the heartbeat loop, so it has to be posted again
                // after the next join.
                if (!isInRoom()) {
                    Log.W("AlipayRtcClient", "不在房间，不发送心跳");
                    return;
                }

                HeartbeatReqInfo heartbeatReqInfo = new HeartbeatReqInfo();
                heartbeatReqInfo.sessionId = currentSessionId;
                signalSender.heartbeat(heartbeatReqInfo);
                // Reposts the inner Runnable after heartbeatInterval ms, once per tick while in a
                // room.
                handler.postDelayed(this, heartbeatInterval);
            }
        });

        deviceHeartbeatRunnable = handler.createRunnableWrapper(new Runnable() {
            @Override public void run() {
                // Every tick sends two requests with the same identity fields: a device heartbeat
                // and an online-devices query.
                DeviceHeartbeatReq heartbeatReq = new DeviceHeartbeatReq();
                heartbeatReq.bizName = bizName;
                heartbeatReq.subBiz = subBiz;
                heartbeatReq.token = deviceToken;
                heartbeatReq.uid = uid;
                signalSender.deviceHeartbeat(heartbeatReq);

                OnlineDevicesReq onlineDevicesReq = new OnlineDevicesReq();
                onlineDevicesReq.bizName = bizName;
                onlineDevicesReq.subBiz = subBiz;
                onlineDevicesReq.token = deviceToken;
                onlineDevicesReq.uid = uid;
                signalSender.getOnlineDevices(onlineDevicesReq);

                // Reposts itself unconditionally, so the loop runs until it is removed from the
                // handler.
                handler.postDelayed(this, deviceHeartbeatInterval * 1000);
            }
        });

        getRoomCodeRunnable = handler.createRunnableWrapper(new Runnable() {
            @Override public void run() {
                // The roomId is read at run time, so a post made before roomParameters changes
                // sends the newer id.
                RoomCodeReq roomCodeReq = new RoomCodeReq();
                roomCodeReq.roomId = roomParameters.roomId;
                roomCodeReq.bizName = bizName;
                roomCodeReq.subBiz = subBiz;
                roomCodeReq.token = deviceToken;
                roomCodeReq.uid = uid;
                signalSender.getRoomCode(roomCodeReq);
            }
        });
    }

    /**
     * Performs the same check as isNormalUser but holds the instance lock while doing so.
     */
    private synchronized boolean isValidUser(String remoteUserId) {
        Log.I("AlipayRtcClient", "isValidUser");
        return roomManager.isNormalUser(remoteUserId);
    }

    private boolean isNormalFeed(String feedId) {
        Log.I("AlipayRtcClient", "isNormalFeed, " + feedId);
        return roomManager.isNormalFeed(feedId);
    }

    private boolean isNormalUser(String remoteUserId) {
        Log.I("AlipayRtcClient", "isNormalUser");
        return roomManager.isNormalUser(remoteUserId);
    }

    private FeedInfo getFeedInfoFromFeedId(String remoteFeedId) {
        return roomManager.getFeedInfoFromFeedId(remoteFeedId);
    }

    /**
     * Returns the first publish record whose config has the same video source by identity; a null
     * source or no match gives null.
     */
    private StreamHandlerInfo findPublishStreamHandlerInfoFromVideoSource(
            PublishVideoSource videoSource) {
        if (videoSource != null) {
            synchronized (publishStreamHandlerInfos) {
                for (StreamHandlerInfo info : publishStreamHandlerInfos) {
                    if (info == null) {
                        continue;
                    }

                    PublishConfig pushConfig = info.publishConfig;

                    if (pushConfig != null && pushConfig.videoSource == videoSource) {
                        return info;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Matches on streamId by equals; records with a null streamId are skipped.
     */
    private StreamHandlerInfo findPublishStreamHandlerInfoFromStreamId(String streamId) {
        if (streamId != null) {
            synchronized (publishStreamHandlerInfos) {

                for (StreamHandlerInfo info : publishStreamHandlerInfos) {
                    if (info == null) {
                        continue;
                    }

                    String remoteStreamId = info.streamId;

                    if (remoteStreamId != null && streamId.equals(remoteStreamId)) {
                        return info;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Skips records without feedInfo, so a subscription not yet tied to a feed is never returned
     * here.
     */
    private StreamHandlerInfo findSubscribeStreamInfoForFeedId(String feedId) {
        if (feedId != null) {
            synchronized (subscriberStreamHandlerInfos) {

                for (StreamHandlerInfo info : subscriberStreamHandlerInfos) {
                    if (info == null) {
                        continue;
                    }

                    if (info.feedInfo == null) {
                        continue;
                    }

                    String remoteFeedId = info.feedInfo.feedId;

                    if (remoteFeedId != null && remoteFeedId.equals(feedId)) {
                        return info;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same scan as the feed lookup but keyed on streamId, so it also finds records that have no
     * feedInfo.
     */
    private StreamHandlerInfo findSubscribeStreamInfoForStreamId(String streamId) {
        if (streamId != null) {
            synchronized (subscriberStreamHandlerInfos) {

                for (StreamHandlerInfo info : subscriberStreamHandlerInfos) {
                    if (info == null) {
                        continue;
                    }

                    String remoteStreamId = info.streamId;

                    if (remoteStreamId != null && remoteStreamId.equals(streamId)) {
                        return info;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Searches only the unpublish list, so a stream still being published is not found here.
     */
    private StreamHandlerInfo findUnpublishStreamHandlerInfoFromStreamId(String streamId) {
        if (streamId != null) {
            synchronized (unpublishStreamHandlerInfos) {

                for (StreamHandlerInfo info : unpublishStreamHandlerInfos) {
                    if (info == null) {
                        continue;
                    }

                    String localStreamId = info.streamId;

                    if (localStreamId != null && localStreamId.equals(streamId)) {
                        return info;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reports isCreateOrJoin alone; isOnTheWayRoom is not consulted.
     */
    private boolean isInRoom() {
        return isCreateOrJoin;
    }

    /**
     * Tears down the room in a fixed order: stats report, pending re-reports, leave signal and
     * timers, then resource release and E2EE reset. The cleanup after the in-room block runs even
     * when the client was not in a room.
     */
    private void leaveRoomInner() {
        Log.I("AlipayRtcClient", "leaveRoomInner");
        try {
            // Locks the StatsGlobalReportManager class so that building the JSON and setting
            // isReported happen together; the report goes out only when in a room and the sender
            // can send.
            synchronized (StatsGlobalReportManager.class) {
                if (isInRoom() && signalSender.canSendMessage()) {
                    Log.D("AlipayRtcClient", "StatsGlobalReportManager send json");
                    JSONObject json = StatsGlobalReportManager.getInstance().toJSONObject(null);
                    StatsGlobalReportManager.getInstance().isReported = true;
                    reportEventToServer(704, "LEAVEROOM_STATS", json);
                } else {
                    Log.D("AlipayRtcClient",
                            "StatsGlobalReportManager cannot send:inRoom=" + isInRoom() + ",net="
                                    + signalSender.canSendMessage());
                }
            }
        } catch (Exception ex) {
            // Exceptions are logged and swallowed so the leave and release steps below still run.
            Log.E("AlipayRtcClient", "ON_LEAVEROOM_STATS exception:" + ex.getMessage());
            ex.printStackTrace();
        }

        // Runs on every call, even outside a room.
        reReportEventToServer();

        // The plugin leave, mindalgo report, leave signal, timer removal and onLeaveRoom(0)
        // callback happen only while still in a room, so this check must come before
        // setInRoom(false).
        if (isInRoom()) {
            if (mindalgoPluginFactory != null) {
                mindalgoPluginFactory.leaveRoom();
            }
            if (mindalgoNoError) {
                mindalgoNoError = false;
                reportEventToServer(ReportEventEnum.MINDALGO_EVENT, true, new JSONObject());
            }
            LeaveRoomReqInfo leaveRoomReqInfo = new LeaveRoomReqInfo();
            leaveRoomReqInfo.sessionId = currentSessionId;
            signalSender.leaveRoom(leaveRoomReqInfo);
            removeRunnable(heartbeatRunnable);
            if (getVolumeRunnable != null) {
                removeRunnableCostly(getVolumeRunnable);
            }

            if (eventListener != null) {
                eventListener.onLeaveRoom(0);
            }
        }

        isOnTheWayRoom = false;
        setInRoom(false);

        // Marks each subscription's report with close code 0 before releasing it; releaseResource
        // is also called for null entries.
        synchronized (subscriberStreamHandlerInfos) {
            for (StreamHandlerInfo handlerInfo : subscriberStreamHandlerInfos) {
                if (handlerInfo != null) {
                    SubscribeReportInfo reportInfo = handlerInfo.subscribeReportInfo;
                    if (reportInfo != null) {
                        reportInfo.pcClosedCode = 0;
                    }
                }

                releaseResource(handlerInfo);
            }

            // Cleared only after every record has been released.
            subscriberStreamHandlerInfos.clear();
        }

        // The unsubscribe and unpublish lists are only cleared here; their records are not
        // released.
        synchronized (unsubscribeStreamHandlerInfos) {
            unsubscribeStreamHandlerInfos.clear();
        }

        synchronized (publishStreamHandlerInfos) {
            Log.D("AlipayRtcClient", "leaveroom publishStreamHandlerInfos start");
            for (StreamHandlerInfo handlerInfo : publishStreamHandlerInfos) {
                if (handlerInfo != null) {
                    PublishReportInfo reportInfo = handlerInfo.publishReportInfo;
                    if (reportInfo != null) {
                        reportInfo.pcClosedCode = 0;
                    }
                }

                releaseResource(handlerInfo);
                Log.D("AlipayRtcClient", "leaveroom publishStreamHandlerInfos releaseResource");
            }
            Log.D("AlipayRtcClient", "leaveroom publishStreamHandlerInfos.clear()");
            publishStreamHandlerInfos.clear();
        }

        synchronized (unpublishStreamHandlerInfos) {
            unpublishStreamHandlerInfos.clear();
        }

        // The preview handler is released even if it is already null, then dropped.
        releaseResource(cameraPreviewHandlerInfo);
        cameraPreviewHandlerInfo = null;

        // Pending invite and reply timeouts are cleared after the streams are released.
        clearAllTimeoutActions();

        // e2ee
        try {
            // E2EE is reset only when the biz enabled it. Throwable is caught so a failing reset
            // cannot escape the leave.
            if (E2EEManager.getInstance().isBizEnableE2EE()) {
                E2EEManager.getInstance().nativeReset();
                E2EEManager.getInstance().setBizEnableE2EE(false);
            }
        } catch (Throwable t) {
            Log.E("AlipayRtcClient", "e2ee " + t.toString());
        }
    }

    /**
     * Marks only the first entry whose inviteTaskId equals taskId. A null or unknown taskId
     * changes nothing, because a null key field never matches.
     */
    private void inviteTimerHasResponse(String taskId) {
        synchronized (inviteTimer) {
            Iterator<Map.Entry<InviteTimeoutParams, Integer>>
                    entries = inviteTimer.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<InviteTimeoutParams, Integer> entry = entries.next();
                if (entry != null && entry.getKey() != null && entry.getKey().inviteTaskId != null
                        && entry.getKey().inviteTaskId.equals(taskId)) {
                    entry.getKey().hasResponse = true;
                    break;
                }
            }
        }

    }

    /**
     * Returns false while an invite to remoteUserId is pending: with an entry for invitee u1,
     * isInviteValid(u1) is false and isInviteValid(u2) is true.
     */
    private boolean isInviteValid(String remoteUserId) {
        boolean inviteValid = true;
        boolean findUserId = false;
        synchronized (inviteTimer) {
            Iterator<Map.Entry<InviteTimeoutParams, Integer>>
                    entries = inviteTimer.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<InviteTimeoutParams, Integer> entry = entries.next();
                if (entry != null && entry.getKey() != null && entry.getKey().invitee != null
                        && entry.getKey().invitee.equals(remoteUserId)) {
                    findUserId = true;
                    break;
                }
            }
        }

        if (findUserId) {
            inviteValid = false;
        }

        return inviteValid;
    }

    /**
     * Opposite sense to isInviteValid: true only when a pending invite carries this task id, so
     * replies to unknown or expired tasks can be told apart.
     */
    private boolean isInviteTaskIdValid(String inviteTaskId) {
        boolean inviteValid = false;
        synchronized (inviteTimer) {
            Iterator<Map.Entry<InviteTimeoutParams, Integer>>
                    entries = inviteTimer.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<InviteTimeoutParams, Integer> entry = entries.next();
                if (entry != null && entry.getKey() != null && entry.getKey().inviteTaskId != null
                        && entry.getKey().inviteTaskId.equals(inviteTaskId)) {
                    inviteValid = true;
                    break;
                }
            }
        }

        return inviteValid;
    }

    /**
     * A null config counts as a duplicate. Otherwise two configs clash only when their videoSource
     * is the same, whatever their other settings.
     */
    private boolean isPublishConfigDuplicated(PublishConfig pushConfig) {
        if (pushConfig == null) {
            return true;
        }

        synchronized (publishStreamHandlerInfos) {

            for (StreamHandlerInfo info : publishStreamHandlerInfos) {
                if (info != null) {
                    PublishConfig config = info.publishConfig;
                    if (config != null && config.videoSource == pushConfig.videoSource) {
                        return true;
                    }
                }

            }

        }

        return false;
    }

    /**
     * Returns true when key is absent from replyTimer and false once a reply timer exists for it;
     * a null key always gives true.
     */
    private boolean isReplyValid(String key) {
        boolean inviteValid = true;
        synchronized (replyTimer) {
            Iterator<Map.Entry<String, Integer>> entries = replyTimer.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<String, Integer> entry = entries.next();
                if (entry != null && entry.getKey() != null && entry.getKey().equals(key)) { // 已经存在key
                    inviteValid = false;
                    break;
                }
            }
        }
        return inviteValid;
    }

    /**
     * Both conditions must hold: an id starting with Channel-audio- and a googComponent type.
     */
    private boolean isChannelAudio(StatsReport report) {
        return report.id.startsWith("Channel-audio-")
                && report.type.equalsIgnoreCase("googComponent");
    }

    /**
     * Caches the active pair's id in the static StatisticsManager.selectedCandidatePairId. With an
     * empty cache, a googCandidatePair report whose googActiveConnection is true stores its id and
     * returns true, and later reports then match by id. A false value stores an empty string and
     * returns false, so the next pair is still examined.
     */
    private boolean isSelectCanndidatePairId(StatsReport report) {
        if (report.id.equalsIgnoreCase(StatisticsManager.selectedCandidatePairId)) {
            return true;
        } else if (TextUtils.isEmpty(StatisticsManager.selectedCandidatePairId)
                && "googCandidatePair".equalsIgnoreCase(report.type)) {
            for (StatsReport.Value value : report.values) {
                if ("googActiveConnection".equalsIgnoreCase(value.name)) {
                    StatisticsManager.selectedCandidatePairId
                            = "true".equalsIgnoreCase(value.value) ? report.id : "";
                    Log.D("AlipayRtcClient", "isSelectCanndidatePairId val=" + value.value + ";id=" + report.id);
                    return "true".equalsIgnoreCase(value.value);
                }
            }
        }
        return false;
    }

    /**
     * The type is compared ignoring case.
     */
    private boolean isVideoBweType(StatsReport report) {
        if ("VideoBwe".equalsIgnoreCase(report.type)) {
            return true;
        } else {
            return false;
        }
    }

    // Log a message
    private void notifyEvent(int event, String description, Bundle extras) {
        Log.D("AlipayRtcClient", "notifyEvent, code = " + event + ", msg = " + description + ", extra = "
                + extras);
    }

    // Report an error description.
    private void notifyError(int error, String description) {
        Log.E("AlipayRtcClient", "notifyError, errorCode = " + error + ", errorMessage = " + description);
        if (eventListener != null) {
            eventListener.onError(error, description, null);
        }
    }

    /**
     * Always returns true, which keeps audio processing enabled in every parameter set built by
     * initPCParameters.
     */
    private boolean needAudioProcessing() {
        Log.I("AlipayRtcClient", "needAudioProcessing");
        return true;
    }

}
