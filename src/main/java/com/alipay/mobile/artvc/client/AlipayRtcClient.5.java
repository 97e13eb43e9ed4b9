/*
 * Drives one client's side of an RTC room session: it starts publishing, applies incoming
 * signaling to the per-stream peer connection handlers, handles timeouts and replays buffered
 * reports. Incoming ICE and SDP messages pass through parseIceMsg into mIceQueue. Nothing in that
 * queue is applied until an offer or answer has arrived; after that, procIceMsg routes each
 * message to the matching subscribe or publish StreamHandlerInfo. Messages cached per session in
 * iceMsgQueue are replayed by processCacheIceMsg. publishInner checks the phone-call state, the
 * config and permissions, then picks or creates a handler, arms a timeout and sends the publish
 * request through signalSender. onTimeout later tears down whatever did not finish in time. Events
 * raised before reporting is enabled wait in reportEventList until reReportEventToServer flushes
 * them.
 */
package com.alipay.mobile.artvc.client;
import android.os.Build;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.config.MpaasConfig;
import com.alipay.mobile.artvc.constants.PublishAudioSource;
import com.alipay.mobile.artvc.constants.PublishVideoSource;
import com.alipay.mobile.artvc.constants.SubscribeEventCode;
import com.alipay.mobile.artvc.constants.VideoProfile;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.monitor.InterruptMonitor;
import com.alipay.mobile.artvc.params.EventReportReqInfo;
import com.alipay.mobile.artvc.params.FeedInfo;
import com.alipay.mobile.artvc.params.P2PInfo;
import com.alipay.mobile.artvc.params.PublishConfig;
import com.alipay.mobile.artvc.params.PublishReqInfo;
import com.alipay.mobile.artvc.params.ReplyOfInviteInfo;
import com.alipay.mobile.artvc.params.VideoFormat;
import com.alipay.mobile.artvc.report.ReportManager;
import com.alipay.mobile.artvc.report.params.PublishReportInfo;
import com.alipay.mobile.artvc.report.params.SubscribeReportInfo;
import com.alipay.mobile.artvc.statistic.QualityReport;
import com.alipay.mobile.artvc.statistic.StatisticsManager;
import com.alipay.mobile.artvc.statistic.global.StatsGlobalReportManager;
import com.alipay.mobile.artvc.transfer.SignalSender;
import com.alipay.mobile.artvc.utilities.AppCommonUtility;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;
import com.alipay.mobile.artvc.utils.ToolSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.xwebrtc.IceCandidate;
import org.xwebrtc.SessionDescription;

/**
 * Holds the session, publish, queue and report state that the signaling, publish and timeout paths
 * below all read and change.
 */
public class AlipayRtcClient{

    /**
     * Sends publish requests and event reports to the server; publishInner and
     * reReportEventToServer both go through it.
     */
    private SignalSender signalSender;

    // 当前的session id
    private volatile String                          currentSessionId;

    // 当前的连麦配置
    private PublishConfig                                     currentPublishConfig;

    // 定时发送心跳包的runable
    private int                          heartbeatInterval;
    /**
     * Passed to repostRunnable whenever parseConfig changes heartbeatInterval, so the next
     * heartbeat uses the new interval.
     */
    private HandlerWrapper.HandlerWrapperRunnable heartbeatRunnable;

    // 是否已收到sdp消息
    private boolean                                           isSDPRecv       = false;
    // 缓存没处理好的 IceCandidate
    private final HashMap<String, Set<P2PInfo>> iceMsgQueue = new HashMap<>();

    /**
     * Holds signaling messages until an SDP has been received; procIceMsgQueue drains it under its
     * own lock, applying every entry once and then clearing it.
     */
    private List<P2PInfo>                                     mIceQueue       = new ArrayList<>();
    /**
     * publishInner takes this handler for a camera publish when no camera publish handler exists
     * yet, and sets this field to null, so one preview can back at most one publish.
     */
    public  StreamHandlerInfo                                 cameraPreviewHandlerInfo  = null;//当没有绑定机位View的时候，用该URI做为预览通道

    /**
     * Used to post delayed work, such as the one-second resend loop started in
     * reReportEventToServer.
     */
    private HandlerWrapper                          handler         = null;
    // 事件回调
    private AlipayRtcClientEventListener eventListener   = null;
    /**
     * Reports are sent only when both this and roomReportInfo are non-null; type 0 is used for
     * publish and room results and type 1 for subscribe results.
     */
    private ReportManager                         reportManager = null;
    /**
     * Seeds every new PublishReportInfo, and its beginTimestamp is the base for the publish delay
     * in milliseconds.
     */
    private RoomReportInfo                        roomReportInfo = null;
    /**
     * publishInner resets this to false on every call, before any permission check runs.
     */
    private boolean publishPermissionRequestSuspended = false;

    // 待上报的事件，上报可用后统一发送
    private final ArrayList<EventReportReqInfo> reportEventList = new ArrayList<>(16);
    /**
     * Set to true only by reReportEventToServer, after the buffered events have been sent and
     * while the list's lock is held.
     */
    private boolean reportEventEnable = false;

    /**
     * Describes one pending invite; it does not override equals or hashCode, so inviteTimer keys
     * compare by identity, and onTimeout therefore finds entries by scanning for a matching
     * inviteTaskId.
     */
    public class InviteTimeoutParams
    {
        public String roomId;
        public String invitee;
        public boolean videoEnable;
        public boolean audioEnable;
        public String inviteTaskId;
        /**
         * Decides how an invite timeout is reported: when true the listener gets
         * onReplyOfInviteNotiry with reply 4, otherwise onInviteResponse with code 5.
         */
        public boolean hasResponse = false;

        /**
         * Private and non-static, so instances can only be created inside this client with an
         * enclosing AlipayRtcClient instance.
         */
        private InviteTimeoutParams() {}
    }
    /**
     * Every access shown here holds the map's own lock, because the timeout path scans it.
     */
    private final Map<InviteTimeoutParams, Integer> inviteTimer = new HashMap<>();

    /**
     * Dispatches on ranges of timeout type: 1026 is the enter-room timeout, 0–153 publish, 256–409
     * subscribe, 512–665 invite and 768–921 reply; any other type does nothing. The publish and
     * subscribe cases expect a StreamHandlerInfo as the payload, and the invite and reply cases
     * expect the task id as a String.
     */
    private void onTimeout(int type, Object object){
        Log.I("AlipayRtcClient", "onTimeout, code = " + type + ", object = " + object);
        // Stays false when no inviteTimer entry matches, so an unknown task id falls through to
        // onInviteResponse with the timeout code.
        boolean hasResponse = false;
        if(type == 1026){
            // Leaves the room before the error is raised, so the listener sees -108 only after
            // teardown has started; the room result is then reported as -108 with type 0.
            leaveRoomInner();
            notifyError(-108, "Enter Room Timeout!");
            if (roomReportInfo != null && reportManager != null) {
                roomReportInfo.roomResult = -108;
                PublishReportInfo reportInfo = new PublishReportInfo();
                reportInfo = roomReportInfo.setValuesToPublishReportInfo(reportInfo);
                reportManager.reportData(0, reportInfo);
            }
        }else if(type >= 0 && type <= 153){
            // A null payload passes this cast and is then skipped by the null check; a payload of
            // any other type would throw ClassCastException.
            StreamHandlerInfo streamHandlerInfo = (StreamHandlerInfo)object;
            if (streamHandlerInfo != null && streamHandlerInfo.publishConfig != null) {
                releasePublishSource(streamHandlerInfo);
                Bundle bundle = new Bundle();
                // Source ordinals are put in the bundle so the listener can tell which publish
                // timed out, since several sources can publish at once.
                bundle.putInt("videoSource", streamHandlerInfo.publishConfig.videoSource.ordinal());
                bundle.putInt("audioSource", streamHandlerInfo.publishConfig.audioSource.ordinal());
                notifyError(-108, "Publish Timeout", bundle);
                if(streamHandlerInfo.publishReportInfo != null && reportManager != null){
                    // Blames the timeout on the signaling stage when signalResult is not positive,
                    // and otherwise on the peer connection stage; for example, signalResult 0
                    // becomes -108 while peerConnectionResult stays unchanged.
                    if(streamHandlerInfo.publishReportInfo.signalResult <= 0){
                        streamHandlerInfo.publishReportInfo.signalResult = -108;
                    }else{
                        streamHandlerInfo.publishReportInfo.peerConnectionResult = -108;
                    }
                    reportManager.reportData(0, streamHandlerInfo.publishReportInfo);
                }
                // Clears the pending publish timeout for this handler once the failure has been
                // reported.
                removePublishTimeoutMsg(streamHandlerInfo);
            }
        }else if(type >= 256 && type <= 409){
            StreamHandlerInfo streamHandlerInfo = (StreamHandlerInfo)object;
            Log.I("AlipayRtcClient", "subscribe timeout info=" + streamHandlerInfo);
            if(streamHandlerInfo != null){
                // Frees the stream and drops it from the subscribe list before the error is
                // raised, so the listener never sees a half-registered feed.
                releaseResource(streamHandlerInfo);
                removeSubscribeHandlerInfo(streamHandlerInfo);
                Bundle bundle = new Bundle();
                bundle.putString("feedId", streamHandlerInfo.feedInfo.feedId);
                notifyError(-108, "Subscribe Timeout", bundle);
                if(streamHandlerInfo.subscribeReportInfo != null && reportManager != null){
                    if(streamHandlerInfo.subscribeReportInfo.signalResult <= 0){
                        streamHandlerInfo.subscribeReportInfo.signalResult = -108;
                    }else{
                        streamHandlerInfo.subscribeReportInfo.peerConnectionResult = -108;
                    }
                    reportManager.reportData(1, streamHandlerInfo.subscribeReportInfo);
                }
            }
            if(streamHandlerInfo != null && streamHandlerInfo.feedInfo != null){
                removeSubscribeTimeoutMsg(streamHandlerInfo.feedInfo.feedId);
                if (eventListener != null) {
                    eventListener.onSubscribeEvent(streamHandlerInfo.feedInfo, SubscribeEventCode.SUBSCRIBE_FAIL, "timeout",null);
                }

                // When an unsubscribe was already under way, this finishes it with
                // UNSUBSCRIBE_SUCCESS and calls the finish listeners, so callers waiting on the
                // unsubscribe still get their answer.
                if (streamHandlerInfo.isUnsubscribe) {
                    // 流Feed订阅超时后，如果已经触发了取消订阅流程，则继续进行unsubscribe响应
                    if (eventListener != null) {
                        eventListener.onUnsubscribeEvent(streamHandlerInfo.feedInfo, SubscribeEventCode.UNSUBSCRIBE_SUCCESS,"");
                    }
                    streamHandlerInfo.callAllUnsubscribeFinishListener(eventListener);
                }
            }

        }else if(type >= 512 && type <= 665){
            Log.I("Timeout", "invite timeout, " + object);
            // Only a String payload is treated as a task id; other payloads are logged and
            // ignored.
            if(object instanceof String){
                String inviteTaskId = (String) object;
                // The listener is called only for ids that isInviteTaskIdValid accepts, but the
                // timeout message is removed either way.
                if(isInviteTaskIdValid(inviteTaskId)){
                    Log.I("Timeout", "invite timeout, inviteTaskId = " + inviteTaskId);
                    ReplyOfInviteInfo info = new ReplyOfInviteInfo();
                    synchronized (inviteTimer) {
                        // A linear scan that stops at the first entry with an equal non-null task
                        // id; the reply is filled as 4, and hasResponse is copied from that entry.
                        for (Map.Entry<InviteTimeoutParams, Integer> entry : inviteTimer.entrySet()) {
                            if (entry.getKey().inviteTaskId != null && entry.getKey().inviteTaskId.equals(inviteTaskId)) {
                                info.roomId = entry.getKey().roomId;
                                info.inviteeUid = entry.getKey().invitee;
                                info.reply = 4;
                                info.inviteId = inviteTaskId;

                                entry.getValue().intValue();
                                hasResponse = entry.getKey().hasResponse;
                                break;
                            }
                        }
                    }
                    if(eventListener != null ){
                        if(hasResponse){
                            eventListener.onReplyOfInviteNotiry(info);
                        }else{
                            eventListener.onInviteResponse(inviteTaskId, 5, "invite failed with timeout!");
                        }
                    }
                }
                removeInviteTimeoutMsg(inviteTaskId);
            }
        }else if(type >= 768 && type <= 921){
            Log.I("Timeout", "reply timeout");
            // A reply timeout always reaches the listener as onReplyResponse with code 5, followed
            // by removal of the reply timeout message.
            if(object instanceof String){
                String inviteTaskId = (String) object;
                if(eventListener != null){
                    eventListener.onReplyResponse(inviteTaskId, 5, "reply timeout");
                }
                removeReplyTimeoutMsg(inviteTaskId);
            }
        }
    }

    /**
     * Reads heartbeatInterval in seconds and stores it in milliseconds; for example, 15 becomes
     * 15000. Parsing happens outside the try, so a malformed string throws to the caller, while a
     * missing key gives 0 through getIntValue.
     */
    private void parseConfig(final String publishConfig) {
        JSONObject config = JSON.parseObject(publishConfig);
        try {
            int intervel = config.getIntValue("heartbeatInterval");
            heartbeatInterval = intervel * 1000;
            repostRunnable(heartbeatRunnable);
        }
        catch (Exception e) {
            Log.E("AlipayRtcClient", "parseConfig failed with " + e.getMessage());
        }
    }

    /**
     * Offers and answers set isSDPRecv and candidate messages are queued; any other type is not
     * queued. Once an SDP has been seen, every call flushes the whole queue, so candidates that
     * arrived earlier are applied when the first offer or answer comes in.
     */
    private void parseIceMsg(P2PInfo info) {
        Log.I("AlipayRtcClient", "parseIceMsg");
        if (info == null || info.type == null) {
            Log.D("AlipayRtcClient", "info == null || info.type == null");
            return;
        }

        if ("answer".equals(info.type) || "offer".equals(info.type)) {
            isSDPRecv = true;
            Log.I("stats|recvOffer/Ans", info.type);

            addToIceQueue(info, true);
        }
        else if ("candidate".equals(info.type) || "remove-candidates".equals(info.type)) {
            Log.I("stats|recvCandidate",info.type);

            addToIceQueue(info, false);
        }

        if (isSDPRecv) {
            procIceMsgQueue();
        }
    }

    //解析统计信令配置
    private void parseStatisticConfig(StatisticsManager statisticsManager, String publishConfig){

        Log.I("AlipayRtcClient", "parseStatisticConfig");
        try {
            JSONObject config = JSON.parseObject(publishConfig);
            JSONObject qualityObj = config.getJSONObject("qualityReport");
            QualityReport qualityReport = new QualityReport();
            qualityReport.step1StartTime = qualityObj.getIntValue("step1Ts");
            qualityReport.interval1 = qualityObj.getIntValue("rpcInterval1");
            qualityReport.sampleInterval1 = qualityObj.getIntValue("sampleInterval1");

            qualityReport.step2StartTime = qualityObj.getIntValue("step2Ts");
            qualityReport.interval2 = qualityObj.getIntValue("rpcInterval2");
            qualityReport.sampleInterval2 = qualityObj.getIntValue("sampleInterval2");

            if(statisticsManager!=null){
                statisticsManager.setConfig(qualityReport);
            }
        }
        catch (Exception e){
            e.printStackTrace();
            Log.E("AlipayRtcClient","parseStatisticConfig failed, statisticsManager = " + statisticsManager + ",publishConfig = " + publishConfig + ", error = " + e.getMessage());
        }
    }

    /**
     * Looks the streamId up among subscribe streams first and then among publish streams; a
     * message with no matching stream is logged and dropped.
     */
    private void procIceMsg(P2PInfo info) {
        Log.I("AlipayRtcClient","procIceMsg");
        if (info == null) {
            return;
        }
        StreamHandlerInfo streamHandlerInfo = this.findSubscribeStreamInfoForStreamId(info.streamId);
        if(streamHandlerInfo == null){
            streamHandlerInfo = this.findPublishStreamHandlerInfoFromStreamId(info.streamId);
        }
        if(streamHandlerInfo == null){
            Log.E("AlipayRtcClient", "procIceMsg failed, could not find StreamHandlerInfo");
            return;
        }
        // Only the first entry of the candidates list is added for a "candidate" message.
        if (info.type.equals("candidate")) {

            if(streamHandlerInfo.handler != null){
                P2PInfo.Candidate c = info.candidates.get(0);
                streamHandlerInfo.handler.addRemoteCandidate
                        (new IceCandidate(c.id, c.label, c.candidate));
            }
            // isOfferSdp selects which report gets the delay: the publish report for an offering
            // stream, the subscribe report otherwise. For example, beginTimeStamp 1000 and now
            // 1350 give 350.
            if(streamHandlerInfo.isOfferSdp){
                streamHandlerInfo.publishReportInfo.recvCandidate = (int)(System.currentTimeMillis() - streamHandlerInfo.publishReportInfo.beginTimeStamp);
            }else{
                streamHandlerInfo.subscribeReportInfo.recvCandidate = (int)(System.currentTimeMillis() - streamHandlerInfo.subscribeReportInfo.beginTimeStamp);
            }
        } else if (info.type.equals("remove-candidates")) {

            // Builds one array from all listed candidates so that they are removed in a single
            // call.
            IceCandidate[] iceCandidateList = new IceCandidate[info.candidates.size()];
            for (int index = 0; index < info.candidates.size(); index++) {
                P2PInfo.Candidate c = info.candidates.get(index);
                iceCandidateList[index] = new IceCandidate(c.id, c.label, c.candidate);
            }
            if (streamHandlerInfo.handler != null) {
                streamHandlerInfo.handler.removeRemoteCandidates(iceCandidateList);
            }

        } else if (info.type.equals("answer")) {
            Log.I("debug", "收到answer");
            SessionDescription sdp = new SessionDescription(
                    SessionDescription.Type.fromCanonicalForm("answer"), info.sdp);

            // An answer is applied to the publish side; recvCandidate is set to the same delay as
            // recvAnswer, so a later candidate overwrites only recvCandidate.
            if(streamHandlerInfo.handler != null){
                streamHandlerInfo.handler.setRemoteDescription(sdp);
            }
            streamHandlerInfo.publishReportInfo.recvAnswer = (int)(System.currentTimeMillis() - streamHandlerInfo.publishReportInfo.beginTimeStamp);
            streamHandlerInfo.publishReportInfo.recvCandidate = streamHandlerInfo.publishReportInfo.recvAnswer;

            // The global answer time is recorded only once, the first time it is still invalid.
            if (StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.ansTime)) {
                StatsGlobalReportManager.getInstance().roomReporter.ansTime = System.currentTimeMillis();
            }

        } else if (info.type.equals("offer")) {

            SessionDescription sdp = new SessionDescription(
                    SessionDescription.Type.fromCanonicalForm("offer"), info.sdp);

            // The remote offer must be set before createAnswer, because WebRTC builds the answer
            // from the remote description.
            if(streamHandlerInfo.handler != null){
                streamHandlerInfo.handler.setRemoteDescription(sdp);

                streamHandlerInfo.handler.createAnswer();
            }

            streamHandlerInfo.subscribeReportInfo.recvOffer = (int)(System.currentTimeMillis() - streamHandlerInfo.subscribeReportInfo.beginTimeStamp);
            streamHandlerInfo.subscribeReportInfo.recvCandidate = streamHandlerInfo.subscribeReportInfo.recvOffer;
        }
    }

    /**
     * Holds mIceQueue's lock while applying each message, and clears the queue afterwards so no
     * message is applied twice.
     */
    private void procIceMsgQueue() {
        synchronized (mIceQueue) {

            for (P2PInfo info:mIceQueue) {
                procIceMsg(info);
            }

            mIceQueue.clear();
        }
    }

    /**
     * Replays the messages cached for sessionId through parseIceMsg, then clears the whole map,
     * which drops the caches of other sessions. The iceMsgQueue lock is held while parseIceMsg may
     * go on to take the mIceQueue lock.
     */
    private void processCacheIceMsg(final String sessionId){
        Log.I("AlipayRtcClient", "processCacheIceMsg");
        synchronized (iceMsgQueue){
            Log.I("AlipayRtcClient", "processCacheIceMsg inner");
            if(!iceMsgQueue.isEmpty()){
                Set<P2PInfo> p2PInfos = iceMsgQueue.get(sessionId);
                if(p2PInfos != null){
                    for(P2PInfo p2pInfo : p2PInfos){
                        parseIceMsg(p2pInfo);
                    }
                }
                //非当前的session，说明进入了房间到退出房间的周期已经结束，缓存的ice候选不需要了
                iceMsgQueue.clear();
            }
        }
    }

    /**
     * Steps run in a fixed order: phone-call check, config check, video format, permissions,
     * handler selection, report setup, timeout, and finally the signaling request. Any early
     * return means no publish request is sent.
     */
    private void publishInner(final PublishConfig publishConfig) {
        Log.I("AlipayRtcClient", "publishInner, " + publishConfig);
        if(InterruptMonitor.isOnPhoneCall()){
            Log.I("AlipayRtcClient", "publishInner:phone call on , onError and return");
            // During a phone call, event 371 is reported and the listener gets -1014 before
            // anything else is set up.
            reportEventToServer(371, "PHONE_CALL_PUBLISH");
            if (eventListener != null) {
                eventListener.onError(-1014, "phone call", null);
            }
            return;
        }
        if (this.checkPublishConfig(publishConfig) == false) {
            return;
        }
        // Stored before the permission checks, so the config is kept even when publishInner
        // returns to wait for a permission.
        this.currentPublishConfig = publishConfig;

        PeerConnectionHandler.PcHandlerVideoFormat pcHandlerVideoFormat = new PeerConnectionHandler.PcHandlerVideoFormat();

        VideoFormat videoFormat;
        if(publishConfig.videoProfile == VideoProfile.PROFILE_CUSTOM){
            videoFormat = new VideoFormat(VideoProfile.PROFILE_CUSTOM);

            videoFormat.videoWidth = publishConfig.videoCustomWidth;
            videoFormat.videoHeight = publishConfig.videoCustomHeight;
            videoFormat.fps = publishConfig.videoCustomFps;

            // A custom profile uses videoCustomMaxBitrate when it is positive, and otherwise
            // derives the bitrate from width, height and fps through setMaxBitrateFromResolution.
            if(publishConfig.videoCustomMaxBitrate > 0){
                videoFormat.videoBitrate = publishConfig.videoCustomMaxBitrate;
            }else{
                videoFormat.setMaxBitrateFromResolution
                        (videoFormat.videoWidth, videoFormat.videoHeight, videoFormat.fps);
            }
        }
        else{
            videoFormat = new VideoFormat(publishConfig.videoProfile);
        }
        pcHandlerVideoFormat.videoWidth = videoFormat.videoWidth;
        pcHandlerVideoFormat.videoHeight = videoFormat.videoHeight;
        pcHandlerVideoFormat.videoFps = videoFormat.fps;
        pcHandlerVideoFormat.videoBitrate = videoFormat.videoBitrate;

        publishPermissionRequestSuspended = false;

        //RequestPermission
        if(publishConfig.audioSource == PublishAudioSource.AUDIO_SOURCE_MIC){
            // Audio is checked before the camera, so when both permissions are missing only the
            // audio request is made on this call. On API 23 and above a request with code 1025 is
            // issued; below 23, -105 is reported. Either way nothing is published.
            if (!AppCommonUtility.hasPermission("android.permission.RECORD_AUDIO")) {
                Log.D("AlipayRtcClient", "publishInner, request audio permission");
                //当targetSdkVersion >= 23的时候，要通过checkSelfPermission查询权限
                if (Build.VERSION.SDK_INT >= 23) {
                    requesetPermission(new String[]{"android.permission.RECORD_AUDIO"}, 1025);
                } else {
                    notifyError(-105, "no mic permission");
                }
                return;

            }
        }

        if(publishConfig.videoSource == PublishVideoSource.VIDEO_SOURCE_CAMERA){
            if (!AppCommonUtility.hasPermission("android.permission.CAMERA")) {
                Log.D("AlipayRtcClient", "publishInner, request camera permission");
                //当targetSdkVersion >= 23的时候，要通过checkSelfPermission查询权限
                if (Build.VERSION.SDK_INT >= 23) {
                    requesetPermission(new String[]{"android.permission.CAMERA"}, 1025);
                } else {
                    notifyError(-104, "no camera permission");
                }
                return;
            }
            else{
                Log.D("AlipayRtcClient", "publishInner, CAMERA permission true");
            }
        }
        else{
            Log.D("AlipayRtcClient", "publishInner, enableVideo=false");
        }

        // needStore is true only when no publish handler exists yet for this video source, so a
        // handler that is reused is not stored again.
        boolean needStore = false;
        StreamHandlerInfo streamHandlerInfo = this.findPublishStreamHandlerInfoFromVideoSource(publishConfig.videoSource);
        if(streamHandlerInfo == null){
            needStore = true;
        }
        // A camera publish reuses an existing handler, otherwise the preview handler, otherwise a
        // newly started preview. Screen and custom sources take whatever startCustomPublish
        // returns, and the null source publishes audio only.
        switch (publishConfig.videoSource){
            case VIDEO_SOURCE_CAMERA:{
                if(streamHandlerInfo == null) {
                    if (cameraPreviewHandlerInfo != null) {
                        streamHandlerInfo = cameraPreviewHandlerInfo;
                        cameraPreviewHandlerInfo = null;//由于publish走了，预览的流销毁
                    } else {//没有预览流时，重新打开摄像头
                        streamHandlerInfo = this.startCameraPreviewInner();
                    }
                }
                break;
            }
            case VIDEO_SOURCE_SCREEN:
            case VIDEO_SOURCE_CUSTOM:
            {
                //屏幕分享和VIDEO_SOURCE_CUSTOM相同处理
                streamHandlerInfo = this.startCustomPublish(publishConfig.videoSource);
                break;
            }
            case VIDEO_SOURCE_NULL:{//只处理纯音频直播
                streamHandlerInfo = this.startOnlyAudioPublish();
                break;
            }
            default:
                break;
        }

        // A null handler here is reported as -103 and no request is sent.
        if(streamHandlerInfo == null){
            reportError(-103, "publish invalid params:videoSource" +publishConfig.videoSource+","
                     , null);
        }
        else {

            streamHandlerInfo.feedInfo.setTag(publishConfig.getTag());
            // The audio source is passed to setVideoSource, and the video format is then applied
            // for the chosen video source.
            streamHandlerInfo.handler.setVideoSource(publishConfig.audioSource);
            streamHandlerInfo.handler.updateVideoFormat(pcHandlerVideoFormat, publishConfig.videoSource);

            streamHandlerInfo.publishConfig = publishConfig;

            streamHandlerInfo.publishStartTime = System.currentTimeMillis();
            Log.I("stats|publishBegin","");

            if (roomReportInfo != null) {
                PublishReportInfo reportInfo = new PublishReportInfo();
                reportInfo = roomReportInfo.setValuesToPublishReportInfo(reportInfo);
                reportInfo.videoEnable = ToolSet.isVideoEnabled(publishConfig.videoSource)?1:0;
                reportInfo.audioEnable = ToolSet.isAudioEnabled(publishConfig.audioSource)?1:0;
                reportInfo.fps = pcHandlerVideoFormat.videoFps;
                reportInfo.bitrate = pcHandlerVideoFormat.videoBitrate;
                // The resolution is formatted as width, "x" and height; for example, 1280 and 720
                // give "1280x720". The publish value is the number of milliseconds since the
                // room's beginTimestamp.
                reportInfo.resolution = pcHandlerVideoFormat.videoWidth + "x" + pcHandlerVideoFormat.videoHeight;
                reportInfo.publish = (int) (System.currentTimeMillis() - roomReportInfo.beginTimestamp);
                reportInfo.useBloxRender = MpaasConfig.canUseBloxRenderer() ? 1 : 0;
                streamHandlerInfo.publishReportInfo = reportInfo;
            }

            if(needStore){
                this.storePublishStreamHandlerInfo(streamHandlerInfo);
            }
            //发起结果监听
            sendPublishTimeoutMsg(publishConfig.timeout, streamHandlerInfo);
            // pubBeginT is recorded only for the first publish, while it is still invalid.
            if (StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.pubBeginT)) {
                StatsGlobalReportManager.getInstance().roomReporter.pubBeginT = System.currentTimeMillis();
            }

            //发起publish请求
            PublishReqInfo req = new PublishReqInfo();
            req.sessionId = currentSessionId;
            req.StreamTag = publishConfig.getTag();
            // mediaSource carries the string form of the video source enum.
            req.mediaSource = "" + publishConfig.videoSource;
            req.fps = pcHandlerVideoFormat.videoFps;
            req.maxBitrate = pcHandlerVideoFormat.videoBitrate;
            req.resolution = pcHandlerVideoFormat.videoWidth + "x" + pcHandlerVideoFormat.videoHeight;
            req.audioEnable = ToolSet.isAudioEnabled(publishConfig.audioSource);
            req.videoEnable = ToolSet.isVideoEnabled(publishConfig.videoSource);
            signalSender.publish(req);
        }
    }

    /**
     * Sends the buffered events in their original order, enables direct reporting and empties the
     * buffer, all while holding one lock. It then starts a resend loop for history entries and
     * finally calls createQuicEvent.
     */
    private void reReportEventToServer(){
        Log.D("AlipayRtcClient", "reReportEventToServer");
        synchronized (reportEventList) {
            Iterator<EventReportReqInfo> reportEventIterator = reportEventList.iterator();
            while (reportEventIterator.hasNext()) {
                EventReportReqInfo tmp = reportEventIterator.next();
                signalSender.eventReport(tmp);
            }
            reportEventEnable = true;
            reportEventList.clear();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StatsGlobalReportManager reportedJson = StatsGlobalReportManager.getFirstHistory();
                if (reportedJson != null) {
                    Log.D("AlipayRtcClient", "StatsGlobalReportManager resend json");
                    reportEventToServer(704, "LEAVEROOM_STATS", reportedJson.toJSONObject(null));
                    StatsGlobalReportManager.rmFirstHistory();
                    // Each pass sends one history entry as event 704 and removes it, then reposts
                    // itself after one second; the loop stops once getFirstHistory returns null.
                    handler.postDelayed(this, 1000L);
                }
            }
        }, 1000L);

        createQuicEvent();
    }

}
