/*
 * Tracks the publish, subscribe and unpublish stream records of a real-time call client and sends
 * their signalling. Timeouts are delayed Messages on taskHandler whose `what` is an id taken from
 * TimeoutEventIndex and stored in a per-kind map. The matching remove method must run to cancel
 * that message and return the id; otherwise the timeout still fires. SDP, ICE candidates and
 * statistics are built inside runnables posted to handler, so they go out in post order on one
 * thread, and each stamps elapsed time into the stream's report info. Event reports reach the
 * server only while in a room and may be queued until reporting is enabled.
 */
package com.alipay.mobile.artvc.client;

import android.os.Bundle;
import android.os.Message;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.config.ConfigManager;
import com.alipay.mobile.artvc.constants.PublishAudioSource;
import com.alipay.mobile.artvc.constants.PublishVideoSource;
import com.alipay.mobile.artvc.e2ee.RTCE2EEManagerAdapter;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.params.CustomAudioOptions;
import com.alipay.mobile.artvc.params.EventReportReqInfo;
import com.alipay.mobile.artvc.params.FeedInfo;
import com.alipay.mobile.artvc.params.P2PInfo;
import com.alipay.mobile.artvc.params.PublishConfig;
import com.alipay.mobile.artvc.params.QualityReportReqInfo;
import com.alipay.mobile.artvc.params.ReportEventMsg;
import com.alipay.mobile.artvc.params.TimeReportReqInfo;
import com.alipay.mobile.artvc.statistic.StatisticsManager;
import com.alipay.mobile.artvc.statistic.global.StatsGlobalReportManager;
import com.alipay.mobile.artvc.transfer.SignalSender;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.xwebrtc.IceCandidate;
import org.xwebrtc.SessionDescription;

public class AlipayRtcClient {

    /**
     * setInRoom sets this together with the signal sender's own in-room flag;
     * reportEventToServerInner skips the server report while isInRoom() is false.
     */
    private boolean isCreateOrJoin = false;
    /**
     * The three record lists are each guarded by synchronizing on the list itself.
     */
    private final List<StreamHandlerInfo> subscriberStreamHandlerInfos = new ArrayList<>();
    private final List<StreamHandlerInfo> publishStreamHandlerInfos = new ArrayList<>();
    private final List<StreamHandlerInfo> unpublishStreamHandlerInfos = new ArrayList<>();
    /**
     * Delay in milliseconds that repostRunnable uses between heartbeat runs when the
     * heartBeatDelay option is on.
     */
    private int heartbeatInterval;
    private final RoomManager roomManager = new RoomManager();

    private SignalSender signalSender;
    /**
     * handler serializes outgoing signalling work; taskHandler receives the timeout Messages;
     * handlerCostly runs runnables that are reposted with a caller-given interval.
     */
    private HandlerWrapper handler;
    private HandlerWrapper taskHandler;
    private HandlerWrapper handlerCostly;

    /**
     * Copied into each event report when the report is built; volatile so that a report built on
     * another thread reads the latest session id.
     */
    private volatile String currentSessionId;

    private AlipayRtcClientEventListener eventListener  = null;
    private AlipayRtcClientEventExtendListener eventExtendListener = null;
    /**
     * Each timer map is guarded by synchronizing on the map. Publish timers are keyed by the
     * record and subscribe timers by feed id, so a second subscribe timeout for the same feed
     * replaces the stored id.
     */
    private final Map<StreamHandlerInfo, Integer> publishTimer = new HashMap<>();
    private final HashMap<String, Integer> subscribeTimer = new HashMap<>();
    private final Map<InviteTimeoutParams, Integer> inviteTimer = new HashMap<>();
    private final Map<String, Integer> replyTimer = new HashMap<>();
    /**
     * Holds event reports built while eventDelay is on and reportEventEnable is false.
     */
    private final ArrayList<EventReportReqInfo> reportEventList = new ArrayList<>(16);
    private boolean reportEventEnable = false;

    /**
     * Key of inviteTimer. removeInviteTimeoutMsg matches on inviteTaskId, and the scheduled
     * message carries only that task id.
     */
    public class InviteTimeoutParams{
        public String roomId;
        public String invitee;
        public boolean audioEnable;
        public boolean videoEnable;
        public String inviteTaskId;
        public boolean hasResponse = false;

        /**
         * The private constructor means only the enclosing client creates these.
         */
        private InviteTimeoutParams() {}
    }

    /**
     * Releases the view, then closes the peer connection handler asynchronously, then sends
     * preview-stop callbacks. Any exception is logged and swallowed, so a failure at one step
     * skips all the steps after it.
     */
    private void releaseResource(final StreamHandlerInfo info) {
        Log.I("AlipayRtcClient", "releaseResource");
        try {
            if (info == null) {
                return;
            }
            if (info.artvcView != null) {
                ((ARTVCViewImpl) info.artvcView).release();
                info.artvcView = null;
            }
            // The listener is read into a local before close so the async callback uses the
            // listener present now, even if the field changes later.
            final UnpublishFinishAutoListener unpublishFinishAutoListener = info.unpublishFinishAutoListener;
            if (info.handler != null) {
                info.handler.close(new OnPcCloseFinishListener() {
                    @Override
                    public void onFinish() {
                        if (unpublishFinishAutoListener != null) {
                            unpublishFinishAutoListener.onReleaseFinish();
                        }
                    }
                });
            }
            if(info.publishConfig != null){
                PublishVideoSource videoSource = info.publishConfig.videoSource;
                // A stop callback is sent only when a video source exists and its view was
                // rendered. A camera source gets onCameraPreviewStop; any other source gets
                // onCustomPublishPreviewStop with that source.
                if(videoSource != PublishVideoSource.VIDEO_SOURCE_NULL && info.viewIsRendered && eventListener != null){
                    if(videoSource == PublishVideoSource.VIDEO_SOURCE_CAMERA){
                        eventListener.onCameraPreviewStop();
                    } else {
                        eventListener.onCustomPublishPreviewStop(videoSource);
                    }
                }
            }
        } catch (Exception e) {
            Log.E("AlipayRtcClient", "releaseResource failed, "+e.getMessage());
            e.printStackTrace();
        }
    }

    private void removeFeedInfo(FeedInfo feedInfo) {
        Log.I("AlipayRtcClient", "removeFeedInfo, "+feedInfo);
        roomManager.removeFeedInfo(feedInfo);
    }

    /**
     * The map is keyed by params objects, so this scans for the first entry whose task id matches.
     * A null id returns at once.
     */
    private void removeInviteTimeoutMsg(String inviteTaskId) {

        Log.I("Timeout", "removeInviteTimeoutMsg, "+inviteTaskId);
        if (null == inviteTaskId){
            return;
        }

        int timerId = -1;
        synchronized (inviteTimer) {
            for (Map.Entry<InviteTimeoutParams, Integer> entry : inviteTimer.entrySet()) {
                if (entry.getKey().inviteTaskId != null && entry.getKey().inviteTaskId.equals(inviteTaskId)) {
                    timerId = entry.getValue();
                    // Removing inside the loop is safe only because the loop breaks at once,
                    // before the iterator advances.
                    inviteTimer.remove(entry.getKey());
                    break;
                }
            }
        }
        // -1 means no matching timer, so there is nothing to cancel.
        if (timerId != -1) {
            TimeoutEventIndex.recycleSubscribeTimeoutIndex(timerId);
            taskHandler.removeMessages(timerId);
        }
    }

    private void removeParticipantInfo(String userId) {
        Log.I("AlipayRtcClient", "removeParticipantInfo, "+userId);
        roomManager.removeParticipantInfo(userId);
    }

    /**
     * Matches by reference (==), not equals, so only this exact record is removed.
     */
    private void removePublishStreamHandlerInfo(StreamHandlerInfo info) {
        Log.D("AlipayRtcClient", "removePublishStreamHandlerInfo info="+info+" hash="+(info == null ? null :info.hashCode()));
        if(info == null){
            return;
        }
        synchronized (publishStreamHandlerInfos) {
            for(StreamHandlerInfo _info : publishStreamHandlerInfos){
                Log.D("AlipayRtcClient", "removePublishStreamHandlerInfo _info="+info);
                // The break right after remove keeps the for-each iterator from advancing over the
                // changed list.
                if(_info == info){
                    Log.D("AlipayRtcClient", "removePublishStreamHandlerInfo inner _info="+info+" hash="+info.hashCode());
                    publishStreamHandlerInfos.remove(_info);
                    break;
                }
            }
        }
    }

    /**
     * Lookup uses the record's equals and hashCode. A null record or one with no pending timer
     * does nothing.
     */
    private void removePublishTimeoutMsg(StreamHandlerInfo info) {

        Log.I("Timeout", "removePublishTimeoutMsg.");
        if (null == info){
            return;
        }
        int timerId = -1;
        synchronized (publishTimer) {
            if (publishTimer.containsKey(info)) {
                timerId = publishTimer.get(info);
                publishTimer.remove(info);
            }
        }
        // The pending message is removed before its id goes back to the pool, so an id reused at
        // once for a new timer cannot be cancelled by this removeMessages.
        if (timerId != -1) {
            taskHandler.removeMessages(timerId);
            TimeoutEventIndex.recyclePublishTimeoutIndex(timerId);
        }
    }

    /**
     * Unlike the other timer removers, a missing match is logged as an error. A null task id never
     * matches, because equals(null) is false.
     */
    private void removeReplyTimeoutMsg(String inviteTaskId) {
        Log.I("Timeout", "removeReplyTimeoutMsg");
        int timerId = -1;
        synchronized (replyTimer) {
            for (Map.Entry<String, Integer> entry : replyTimer.entrySet()) {
                if (entry.getKey().equals(inviteTaskId)) {
                    timerId = entry.getValue();
                    replyTimer.remove(entry.getKey());
                    break;
                }
            }
        }
        if (timerId != -1) {
            taskHandler.removeMessages(timerId);
            TimeoutEventIndex.recycleReplyTimeoutIndex(timerId);
        } else {
            Log.E("AlipayRtcClient", "removeReplyTimeoutMsg failed");
        }
    }

    private void removeRoomTimeoutMsg() {
        Log.I("Timeout", "removeRoomTimeoutMsg.");
        // The room timeout uses one fixed message code instead of a pooled id, so this cancels
        // every pending room timeout at once.
        taskHandler.removeMessages(1026);
    }

    /**
     * The removal is posted, not done directly, so it runs on the handler thread after work
     * already queued there. A repost queued earlier is therefore removed too.
     */
    private void removeRunnable(final HandlerWrapper.HandlerWrapperRunnable runnable){
        handler.post(new Runnable(){
            @Override
            public void run() {
                handler.removeCallbacks(runnable);
            }
        });
    }

    /**
     * Same as removeRunnable, but on handlerCostly.
     */
    private void removeRunnableCostly(final HandlerWrapper.HandlerWrapperRunnable runnable){
        handlerCostly.post(new Runnable(){
            @Override
            public void run() {
                handlerCostly.removeCallbacks(runnable);
            }
        });
    }

    /**
     * There is no null check, so callers must pass a record. The request id is reset to -1 even
     * when the record is not in the list.
     */
    private void removeSubscribeHandlerInfo(StreamHandlerInfo streamHandlerInfo) {
        synchronized (subscriberStreamHandlerInfos){
            Log.I("AlipayRtcClient", "removeSubscribeHandlerInfo "+streamHandlerInfo);
            streamHandlerInfo.subscribeRequestId = -1L;
            subscriberStreamHandlerInfos.remove(streamHandlerInfo);
        }
    }

    private void removeSubscribeTimeoutMsg(String feedId) {
        Log.I("Timeout", "removeSubscribeTimeoutMsg.");
        if(feedId == null){
            return;
        }
        int timerId = -1;
        synchronized (subscribeTimer) {
            if (subscribeTimer.containsKey(feedId)) {
                Integer integer = subscribeTimer.get(feedId);
                // Guards against a null value stored under the key, treating it as no timer.
                timerId = integer != null ? integer : -1;
                subscribeTimer.remove(feedId);
            }
        }
        if (timerId != -1) {
            taskHandler.removeMessages(timerId);
            TimeoutEventIndex.recycleSubscribeTimeoutIndex(timerId);
        }
    }

    /**
     * Matches by reference, as removePublishStreamHandlerInfo does.
     */
    private void removeUnpublishStreamHandlerInfo(StreamHandlerInfo streamHandlerInfo) {

        if(streamHandlerInfo == null){
            return;
        }
        synchronized (unpublishStreamHandlerInfos) {
            for(StreamHandlerInfo _info : unpublishStreamHandlerInfos){
                if(streamHandlerInfo == _info){
                    unpublishStreamHandlerInfos.remove(_info);
                    break;
                }
            }
        }
    }

    /**
     * Errors go only to eventListener; without one they are only logged.
     */
    private void reportError(int code, String msg, Bundle bundle) {
        Log.E("AlipayRtcClient", "reportError code="+code+" msg="+msg);
        if (eventListener != null) {
            eventListener.onError(code, msg,bundle);
        }
    }

    /**
     * Every event reaches the extended listener, even out of a room, but the server report is sent
     * only in a room. For example, with eventDelay on and reportEventEnable false, the report is
     * appended to reportEventList and nothing is sent. With reportEventEnable true, it is sent at
     * once.
     */
    private void reportEventToServerInner(final int eventCode, final boolean success, String msg, String eventExtra) {
        Log.I("AlipayRtcClient", "reportEventToServer: eventType="+eventCode+" success="+success+" msg="+msg+" isCreateOrJoin="+isInRoom()+" extra="+eventExtra);

        // Null text becomes an empty string and null extra becomes an empty JSON object, so
        // listeners and the server never get null.
        if(msg == null) {
            msg = "";
        }
        if(eventExtra == null){
            eventExtra = "{}";
        }
        if(eventExtendListener != null){
            ReportEventMsg reportEventMsg = new ReportEventMsg();
            reportEventMsg.reportEventType = eventCode;
            reportEventMsg.msg = msg;
            reportEventMsg.extra = eventExtra;
            eventExtendListener.onLocalReportEvent(reportEventMsg);
        }

        if(!isInRoom()){
            return;
        }

        EventReportReqInfo reportReqInfo = new EventReportReqInfo();
        reportReqInfo.eventType = eventCode;
        // The server request carries success as 1 or 0.
        reportReqInfo.success = success ? 1 : 0;
        reportReqInfo.eventDesc = msg;
        reportReqInfo.eventExtra = eventExtra;
        reportReqInfo.sessionId = currentSessionId;
        reportReqInfo.clientTime = System.currentTimeMillis();

        Log.D("AlipayRtcClient","reportEventEnable = " + reportEventEnable );
        // While event reporting is held back, events are queued instead of sent
        if(ConfigManager.getInstance().getSigOptimizationConfig().eventDelay) {
            // The flag is read and the report appended under the list's lock, so the enable check
            // and the queueing are one atomic step.
            synchronized (reportEventList) {
                if (!reportEventEnable) {
                    reportEventList.add(reportReqInfo);
                    return;
                }
            }
        }
        signalSender.eventReport(reportReqInfo);
    }

    /**
     * removeCallbacks drops every pending copy of the runnable before one new post, so at most one
     * copy stays queued. For example, with heartBeatDelay on and heartbeatInterval 5000, the next
     * run comes 5 seconds later; with it off, the runnable runs as soon as the handler is free.
     */
    private void repostRunnable(final HandlerWrapper.HandlerWrapperRunnable runnable){
        handler.post(new Runnable(){

            @Override
            public void run() {
                handler.removeCallbacks(runnable);
                if(ConfigManager.getInstance().getSigOptimizationConfig().heartBeatDelay){
                    handler.postDelayed(runnable,heartbeatInterval);
                } else {
                    handler.post(runnable);
                }
            }
        });
    }

    /**
     * Same one-pending-copy rule as repostRunnable, but always delayed by the interval in
     * milliseconds the caller gives.
     */
    private void repostRunnableCostly(final HandlerWrapper.HandlerWrapperRunnable runnable, final int interval){
        handlerCostly.post(new Runnable(){

            @Override
            public void run() {
                handlerCostly.removeCallbacks(runnable);
                handlerCostly.postDelayed(runnable,interval);
            }
        });
    }

    /**
     * The request is built on the handler thread from the report and its stream's session and
     * stream ids. If the sender is missing, it is logged and dropped.
     */
    private void sendCallQualityStatsticsInfo(final StatisticsManager.ReportInfo<StreamHandlerInfo> reportInfo) {
        Log.I("AlipayRtcClient", "sendCallQualityStatsticsInfo");
        handler.post(new Runnable(){

            @Override
            public void run() {
                QualityReportReqInfo info = new QualityReportReqInfo();
                info.info.report = reportInfo.report;
                info.info.sessionId = reportInfo.extraInfo.sessionId;
                info.info.streamId= reportInfo.extraInfo.streamId;

                if(signalSender != null) {
                    signalSender.qualityStatistic(info);
                } else {
                    Log.E("AlipayRtcClient", "sendCallQualityStatsticsInfo runnable :signalSender == null");
                }
            }
        });
    }

    private void sendCallTimeCostInfo(final StatisticsManager.ReportInfo<StreamHandlerInfo> reportInfo) {
        Log.I("AlipayRtcClient", "sendCallTimeCostInfo");
        handler.post(new Runnable() {
            @Override
            public void run() {
                // If the report or its stream record is absent, nothing is sent and nothing is
                // logged; a missing sender is also skipped silently.
                if (reportInfo.report == null || reportInfo.extraInfo == null) {
                    return;
                }

                TimeReportReqInfo data = new TimeReportReqInfo();
                data.info.report = reportInfo.report;
                data.info.sessionId = reportInfo.extraInfo.sessionId;
                data.info.streamId = reportInfo.extraInfo.streamId;

                if(signalSender != null) {
                    signalSender.timeStatistic(data);
                }
            }
        });
    }

    /**
     * timeout is in seconds; for example, 30 is scheduled as 30000 ms. The message carries the
     * invite task id, and the params object is stored as the map key.
     */
    private void sendInviteTimeoutMsg(int timeout, AlipayRtcClient.InviteTimeoutParams inviteTimeoutParams) {
        Log.I("Timeout", "sendInviteTimeoutMsg, "+timeout);
        Message message = new Message();
        int timerId = TimeoutEventIndex.getInviteTimeoutIndex();
        message.what = timerId;
        message.obj = inviteTimeoutParams.inviteTaskId;
        taskHandler.sendMessageDelayed(message, timeout * 1000);
        synchronized (inviteTimer) {
            inviteTimer.put(inviteTimeoutParams, timerId);
        }
    }

    /**
     * Sends one candidate as a single-entry list with no SDP. It then records the time since the
     * stream began: in the publish report if this stream made the offer, otherwise in the
     * subscribe report. For example, begin 1000 and now 1250 store 250.
     */
    private void sendLocalIceCandidate(final IceCandidate candidate, final StreamHandlerInfo _info) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                P2PInfo info = new P2PInfo();
                info.sessionId = _info.sessionId;
                info.streamId = _info.streamId;
                info.type = "candidate";
                info.sdp = null;
                P2PInfo.Candidate candidateInfo = new P2PInfo.Candidate();
                candidateInfo.label = candidate.sdpMLineIndex;
                candidateInfo.id = candidate.sdpMid;
                candidateInfo.candidate = candidate.sdp;

                info.candidates.add(candidateInfo);
                signalSender.transferP2PInfo(info);
                if (_info.isOfferSdp) {
                    _info.publishReportInfo.sendCandidate =
                            (int)(System.currentTimeMillis() - _info.publishReportInfo.beginTimeStamp);
                } else {
                    _info.subscribeReportInfo.sendCandidate=
                            (int)(System.currentTimeMillis()-_info.subscribeReportInfo.beginTimeStamp);
                }
            }
        });
    }

    /**
     * Sends all removed candidates in one message and stamps elapsed time by the same offer/answer
     * rule as sendLocalIceCandidate.
     */
    private void sendLocalIceCandidateRemovals(final IceCandidate[] candidates, final StreamHandlerInfo _info) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                P2PInfo info = new P2PInfo();
                info.sessionId = _info.sessionId;
                info.streamId = _info.streamId;
                info.type = "remove-candidates";
                info.sdp = null;
                for (IceCandidate candidate : candidates) {
                    P2PInfo.Candidate candidateInfo = new P2PInfo.Candidate();
                    candidateInfo.label = candidate.sdpMLineIndex;
                    candidateInfo.id = candidate.sdpMid;
                    candidateInfo.candidate = candidate.sdp;
                    info.candidates.add(candidateInfo);
                }
                signalSender.transferP2PInfo(info);
                if (_info.isOfferSdp) {
                    _info.publishReportInfo.sendRemoveCandidate =
                            (int)(System.currentTimeMillis() - _info.publishReportInfo.beginTimeStamp);
                } else {
                    _info.subscribeReportInfo.sendRemoveCandidate =
                            (int)(System.currentTimeMillis()-_info.subscribeReportInfo.beginTimeStamp);
                }
            }
        });
    }

    /**
     * Sends the SDP typed as offer or answer, then passes the same P2PInfo to the E2EE adapter. An
     * offer stamps the publish report; an answer stamps the subscribe report.
     */
    private void sendOfferAnswerSdp(final SessionDescription sessionDescription, final boolean isOffer, final StreamHandlerInfo _info) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                P2PInfo info = new P2PInfo();
                info.sessionId = _info.sessionId;
                info.streamId = _info.streamId;
                if (isOffer) {
                    info.type = "offer";
                    Log.I("debug","发送offer");
                } else {
                    info.type = "answer";
                }

                Log.D("AlipayRtcClient", "sendOfferAnswerSdp +"+info.type+" sdp="+sessionDescription);
                info.sdp = sessionDescription.description;

                JSONObject sdpJsonObj = new JSONObject();
                sdpJsonObj.put("sdp", info.sdp);
                sdpJsonObj.put("type", info.type);
                signalSender.transferP2PInfo(info);
                // 处理e2ee中streamid和sdp消息
                RTCE2EEManagerAdapter.getInstance().processE2EEStreamIdAndSdpMessage(info);
                if (isOffer) {
                    _info.publishReportInfo.sendOffer =
                            (int)(System.currentTimeMillis() - _info.publishReportInfo.beginTimeStamp);
                    // The room's offer time is set only while it is still invalid, so the first
                    // offer of the room is kept.
                    if(StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.offerTime)){
                        StatsGlobalReportManager.getInstance().roomReporter.offerTime= System.currentTimeMillis();
                    }

                } else {
                    _info.subscribeReportInfo.sendAnswer =
                            (int)(System.currentTimeMillis()-_info.subscribeReportInfo.beginTimeStamp);
                }
            }
        });
    }

    /**
     * The message carries the stream record itself; publishTimer maps the record to the timer id
     * so removePublishTimeoutMsg can cancel it.
     */
    private void sendPublishTimeoutMsg(int timeout, StreamHandlerInfo streamHandlerInfo) {
        Log.I("Timeout", "sendPublishTimeoutMsg, timeout = " + timeout);
        Message message = new Message();
        int timerId = TimeoutEventIndex.getPublishTimeoutIndex();
        message.what = timerId;
        message.obj = streamHandlerInfo;
        // The seconds-to-milliseconds conversion here is the same as in sendInviteTimeoutMsg.
        taskHandler.sendMessageDelayed(message, timeout * 1000);
        synchronized (publishTimer) {
            publishTimer.put(streamHandlerInfo, timerId);
        }
    }

    /**
     * The message carries the invite task id, which is also the replyTimer key.
     */
    private void sendReplyTimeoutMsg(int timeout, String inviteTaskId) {
        Log.I("Timeout", "sendReplyTimeoutMsg, "+timeout);
        Message message = new Message();
        int timerId = TimeoutEventIndex.getReplyTimeoutIndex();
        message.what = timerId;
        message.obj = inviteTaskId;
        taskHandler.sendMessageDelayed(message, timeout * 1000);
        synchronized (replyTimer) {
            replyTimer.put(inviteTaskId, timerId);
        }
    }

    /**
     * No map entry is kept, since the fixed code alone lets removeRoomTimeoutMsg find it.
     */
    private void sendRoomTimeoutMsg(int timeout) {
        Log.I("Timeout", "sendRoomTimeoutMsg, timeout = " + timeout);
        Message message = new Message();
        message.what = 1026;
        taskHandler.sendMessageDelayed(message, timeout * 1000);
    }

    /**
     * The record must have a feedInfo, because its feed id is the map key that
     * removeSubscribeTimeoutMsg looks up.
     */
    private void sendSubscribeTimeoutMsg(StreamHandlerInfo streamHandlerInfo, int timeout) {
        Log.I("Timeout", "sendSubscribeTimeoutMsg, timeout = " + timeout);
        Message message = new Message();
        int timerId = TimeoutEventIndex.getSubscribeTimeoutIndex();
        message.what = timerId;
        message.obj = streamHandlerInfo;
        taskHandler.sendMessageDelayed(message, timeout * 1000);
        synchronized (subscribeTimer) {
            subscribeTimer.put(streamHandlerInfo.feedInfo.feedId, timerId);
        }
    }

    /**
     * Needs custom audio options with a listener and a sample rate, and the record's audio source
     * must be custom. Otherwise it reports error -103 and leaves the handler unchanged. The
     * options come from the argument, while the source is checked on the record's own config.
     */
    private void setCustomAudioListener(StreamHandlerInfo _info, PublishConfig publishConfig){
        CustomAudioOptions customAudioOptions = publishConfig.customAudioOptions;
        if(customAudioOptions == null || customAudioOptions.customAudioListener == null || customAudioOptions.sampleRate == null){
            reportError(-103, "custom audio params invalid."+customAudioOptions, null);
            return;
        }

        if(_info.publishConfig.audioSource != PublishAudioSource.AUDIO_SOURCE_CUSTOM){
            Log.W("AlipayRtcClient", "audioSource invalid:"+_info.publishConfig.audioSource);
            reportError(-103, "audioSource of publish is not Custom:"+_info.publishConfig.audioSource, null);
            return;
        }
        _info.handler.setCustomAudioOptions(customAudioOptions);
    }

    /**
     * Keeps the local flag and the signal sender's flag in step; signalSender must already be set.
     */
    private void setInRoom(boolean b){
        isCreateOrJoin = b;
        signalSender.setInRoom(b);
    }

    /**
     * A camera preview is a custom publish with the camera as video source; the returned record is
     * the one that publish created.
     */
    private StreamHandlerInfo startCameraPreviewInner() {
        Log.I("AlipayRtcClient", "startCameraPreviewInner");
        return startCustomPublish(PublishVideoSource.VIDEO_SOURCE_CAMERA);
    }
}
