/*
 * Turns peer-connection callbacks for each published or subscribed stream into listener events,
 * server reports and follow-up unpublish or unsubscribe calls. Each PeerConnectionEvents instance
 * is tied to one StreamHandlerInfo. It reads and updates the client's shared room state: the
 * hasBeenPub and hasBeenSub flags, reportEventEnable, roomParameters.roomId and roomReportInfo.
 * Work that touches encoderNegotiator, and the delayed re-report, is posted through the client's
 * HandlerWrapper instead of running in the callback. Changes to a stream's condition are made
 * while holding subscriberStreamHandlerInfos as a lock. The info field must be assigned before any
 * callback except onPeerConnectionClosed, which is the only one that returns early when info is
 * null.
 */
package com.alipay.mobile.artvc.client;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.config.ConfigManager;
import com.alipay.mobile.artvc.constants.PublishAudioSource;
import com.alipay.mobile.artvc.constants.PublishEventCode;
import com.alipay.mobile.artvc.constants.PublishVideoSource;
import com.alipay.mobile.artvc.constants.ReportEventEnum;
import com.alipay.mobile.artvc.constants.SubscribeEventCode;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.params.FeedInfo;
import com.alipay.mobile.artvc.params.UnpublishConfig;
import com.alipay.mobile.artvc.params.UnsubscribeConfig;
import com.alipay.mobile.artvc.report.ReportManager;
import com.alipay.mobile.artvc.statistic.APStatsReport;
import com.alipay.mobile.artvc.statistic.RealTimeStatisticReport;
import com.alipay.mobile.artvc.statistic.StatisticInfo;
import com.alipay.mobile.artvc.statistic.StatisticInfoForDebug;
import com.alipay.mobile.artvc.statistic.StatisticsManager;
import com.alipay.mobile.artvc.statistic.global.StatsGlobalReportManager;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;
import com.alipay.mobile.artvc.utils.ToolSet;
import java.util.ArrayList;
import java.util.List;
import org.xwebrtc.IceCandidate;
import org.xwebrtc.RtpParameters;
import org.xwebrtc.SessionDescription;
import org.xwebrtc.StatsReport;
import org.xwebrtc.VideoCodecInfo;

public class AlipayRtcClient {

    // 1.基本参数
    private String uid;

    /**
     * Every encoderNegotiator change from the callbacks, and the delayed re-report of room events,
     * runs through this wrapper rather than on the callback's own thread.
     */
    private HandlerWrapper handler;
    /**
     * Besides holding subscriber entries, this list is the monitor that guards writes to a
     * stream's condition in onConnected.
     */
    private final List<StreamHandlerInfo> subscriberStreamHandlerInfos = new ArrayList<>();

    /**
     * Marked non-null because the posted runnables in onPeerConnectionClosed and onRemoteSdpCodec
     * dereference it without a check.
     */
    @NonNull
    private EncoderNegotiator encoderNegotiator;

    /**
     * Either listener may be null. Every dispatch below checks for null first, so missing
     * listeners silently drop events.
     */
    private AlipayRtcClientEventListener eventListener = null;
    private AlipayRtcClientEventExtendListener eventExtendListener = null;

    // 房间参数
    private RoomParameters roomParameters = new RoomParameters();

    /**
     * May be null. The close-time publish and subscribe reports are skipped in that case rather
     * than failing.
     */
    private ReportManager reportManager = null;

    /**
     * Its lastEventCode is copied into the stream report when a connected peer connection closes.
     * That path does not null-check it.
     */
    private RoomReportInfo roomReportInfo = null;

    /**
     * While false, the first connected publish schedules reReportEventToServer from onConnected.
     */
    private boolean reportEventEnable = false;

    // 标识本地是否有流发布成功，用以判断是否需要重新上报 create 和 join
    private boolean hasBeenPub = false;
    // 标识远端是否有流订阅成功，用以判断是否需要重新上报 create 和 join
    private boolean hasBeenSub = false;

    /**
     * Receives every callback for one stream. The same instance serves a stream across reconnects,
     * so its per-instance flags and last-seen video size persist between connections.
     */
    public class PeerConnectionEvents implements PeerConnectionClient.PeerConnectionEvents {

        /**
         * Stays true until the first connect of a custom-audio publish. A later onConnected on
         * this instance therefore does not register the custom audio listener a second time.
         */
        private boolean isFirstConnect = true;
        private StreamHandlerInfo info;
        /**
         * When null, onPeerConnectionStatsReady skips building and sending the per-report debug
         * encoder statistics.
         */
        private StatisticInfo statisticInfo;
        /**
         * Holds the last send resolution passed to onVideoSizeChangedTo. Both start at 0, so the
         * first positive size seen is always reported.
         */
        private int vHeight = 0;
        private int vWidth = 0;

        /**
         * Created once and refilled by getRealTimeStatisticReport on every stats round, so
         * listeners receive the same object each time.
         */
        private RealTimeStatisticReport report;

        /**
         * Builds the suffix added to every log line, for example "
         * ::feedId=f1,streamId=s1,pub-PCEs". A publish config wins over a subscribe config. With
         * neither config the tag is empty, giving ",-PCEs". Missing feed data shows as a marker
         * text instead of throwing.
         */
        private String handlerInfoStr(){
            if(info == null){
                return "null";
            }

            String pubstr = "";
            if(null != info.publishConfig){
                pubstr = "pub";
            }else if(null != info.subscribeConfig){
                pubstr = "sub";
            }
            FeedInfo feedInfo = info.feedInfo;
            String feedId;
            if(feedInfo == null){
                feedId = "feedInfo == null";
            }else{
                feedId = feedInfo.feedId;
                if(feedId == null){
                    feedId = "feedId == null";
                }
            }
            return " ::feedId=" + feedId + ",streamId=" + info.streamId + "," + pubstr + "-PCEs";
        }


        public PeerConnectionEvents(){
            report = new RealTimeStatisticReport();
        }

        /**
         * Splits into publish and subscribe bookkeeping, may schedule the room re-report, and
         * marks the stream connected. It then either tears the stream down, when an unsubscribe
         * was requested during setup, or enables stats and bitrate, notifies success and records
         * the connect time.
         */
        @Override
        public void onConnected() {
            Log.I("AlipayRtcClient", "PeerConnectionEvents onConnected"+handlerInfoStr());
            if (info.publishConfig != null) {
                long currentTs = System.currentTimeMillis();

                // The room-level publish success time is written only while it is still invalid,
                // so only the first successful publish in the room is recorded.
                if(StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.pubSucT)){
                    StatsGlobalReportManager.getInstance().roomReporter.pubSucT = currentTs;
                }

                hasBeenPub = true;

                // fstConnected makes the ICE/DTLS cost report fire once per stream. Its duration
                // is connect time minus answer time; for example, an answer at 1000 ms and a
                // connect at 1350 ms give 350.
                if(!info.fstConnected) {
                    info.fstConnected = true;
                    ToolSet.assertTrue(info.answerTime > 0, "info.answerTime > 0");
                    JSONObject duration = new JSONObject();
                    duration.put("duration", currentTs - info.answerTime);
                    reportEventToServer(ReportEventEnum.ICE_DTLS_COSTTIME, true, duration);
                }

                //注册自定义音频
                if (info.publishConfig.audioSource == PublishAudioSource.AUDIO_SOURCE_CUSTOM
                        && isFirstConnect) {
                    isFirstConnect = false;
                    setCustomAudioListener(this.info, this.info.publishConfig);
                }
            } else {
                if(StatsGlobalReportManager.isInvalid(StatsGlobalReportManager.getInstance().roomReporter.subSucT)){
                    StatsGlobalReportManager.getInstance().roomReporter.subSucT = System.currentTimeMillis();
                }

                hasBeenSub = true;
            }

            // Re-reporting waits 50 ms if a subscription has already connected, otherwise 5000 ms.
            // The room id is captured now and compared when the task runs, so a task queued for an
            // earlier room does nothing.
            if(hasBeenPub && !reportEventEnable) {
                final String roomId = roomParameters.roomId;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(roomId != null && roomId.equals(roomParameters.roomId)) {
                            reReportEventToServer();
                        }else {
                            Log.D("AlipayRtcClient", "reReportEventToServer roomId not match,roomId=" + roomId);
                        }
                    }
                }, hasBeenSub ? 50L : 5000L);
            }

            // 2 is the value this path writes once the connection is up. It is written under the
            // list lock shared with the other code that reads or changes condition.
            synchronized (subscriberStreamHandlerInfos) {
                this.info.condition = 2;
            }

            // An unsubscribe that was requested while the connection was still forming is carried
            // out now. No success event, stats or timing is produced in that case.
            if (this.info.isUnsubscribe) {
                UnsubscribeConfig unsubscribeParameters = new UnsubscribeConfig();
                unsubscribeParameters.feedInfo = this.info.feedInfo;
                unsubscribe(unsubscribeParameters);
            } else {
                this.info.isConnected = true;

                //开启统计信息
                this.info.handler.setStatsReportEnable();
                //设置最大码率
                this.info.handler.setVideoMaxBitrate();
                // Screen sharing uses WebRTC's MAINTAIN_RESOLUTION preference, which keeps
                // resolution when degrading video quality, unlike camera publishes.
                if (this.info.publishConfig != null
                        && PublishVideoSource.VIDEO_SOURCE_SCREEN.equals(
                        this.info.publishConfig.videoSource)) {
                    Log.D("AlipayRtcClient", "VIDEO_SOURCE_SCREEN for MAINTAIN_RESOLUTION");
                    this.info.handler.setVideoDegradationPreference(
                            RtpParameters.DegradationPreference.MAINTAIN_RESOLUTION.value);
                }
                if (eventListener != null) {
                    if (this.info.publishConfig != null) {
                        eventListener.onPublishEvent(this.info.publishConfig,
                                PublishEventCode.PUBLISH_SUCCESS, "", this.info.feedInfo);
                    } else {
                        //不对特殊流通知
                        if (isNormalFeed(this.info.feedInfo.feedId)) {
                            eventListener.onSubscribeEvent(
                                    this.info.feedInfo, SubscribeEventCode.SUBSCRIBE_SUCCESS, "", null);
                        }
                    }
                }

                if (null != this.info.statisticsManager) {
                    this.info.statisticsManager.EndEstablishConnecting("connected");
                }

                // isOfferSdp chooses which report gets the timing. pcConnectComplete is
                // milliseconds since that report's beginTimeStamp, narrowed to int.
                if(this.info.isOfferSdp) {
                    this.info.publishReportInfo.peerConnectionResult = 0;
                    this.info.publishReportInfo.pcConnectComplete = (int)(System.currentTimeMillis() - this.info.publishReportInfo.beginTimeStamp);
                } else {
                    this.info.subscribeReportInfo.peerConnectionResult = 0;
                    this.info.subscribeReportInfo.pcConnectComplete = (int)(System.currentTimeMillis() - this.info.subscribeReportInfo.beginTimeStamp);
                }
            }


        }

        /**
         * Only logs. onPeerConnectionError also routes here, so an error causes no teardown in
         * this class.
         */
        @Override
        public void onDisconnected() {
            Log.D("AlipayRtcClient", "PeerConnectionEvents onPeerConnectionClosed"+handlerInfoStr());

        }

        @Override
        public void onIceCandidate(final IceCandidate candidate) {
            Log.D("AlipayRtcClient", "PeerConnectionEvents onIceCandidate candidate=" + candidate+handlerInfoStr());
            // Passes this stream's info along so the candidate is signalled for the right stream.
            sendLocalIceCandidate(candidate, info);
        }

        @Override
        public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
            Log.D("AlipayRtcClient", "PeerConnectionEvents onIceCandidatesRemoved"+handlerInfoStr());
            // Removals are forwarded with the same stream info as the candidates they cancel.
            sendLocalIceCandidateRemovals(candidates, info);
        }

        @Override
        public void onIceConnected() {
            Log.D("AlipayRtcClient", "PeerConnectionEvents onIceConnected"+handlerInfoStr());
            Log.I("stats|iceConnected", "");
        }

        @Override
        public void onIceDisconnected() {
            Log.D("AlipayRtcClient", "PeerConnectionEvents onIceDisconnected"+handlerInfoStr());
        }

        @Override
        public void onLocalDescription(final SessionDescription sdp) {
            Log.D("AlipayRtcClient", "PeerConnectionEvents onLocalDescription sdp=" + sdp+handlerInfoStr());
            // The SDP is sent as an offer or an answer according to the stream's isOfferSdp flag.
            sendOfferAnswerSdp(sdp, info.isOfferSdp, info);
        }

        /**
         * A stream that never connected only runs its finish listeners and the unsubscribe success
         * event. A connected stream emits disconnect events, may trigger an unpublish or
         * unsubscribe, and sends the close report.
         */
        @Override
        public void onPeerConnectionClosed() {
            Log.I("AlipayRtcClient", "PeerConnectionEvents onPeerConnectionClosed" + ", isConnected === " + ((info!=null)?info.isConnected:null) +  handlerInfoStr());
            if (info == null) {
                return;
            }
            // For publishes, the stream is removed from encoder negotiation on the handler thread,
            // whether or not the stream ever connected.
            if (info.publishConfig != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        encoderNegotiator.removeStream(info.streamId);
                    }
                });
            }

            // A stream that was never connected produces no disconnect event and no close report.
            if (!info.isConnected) {
                if (info.publishConfig != null) {
                    Log.I("AlipayRtcClient", "is publish");
                    if(null != info.unpublishFinishAutoListener){
                        info.unpublishFinishAutoListener.onReplyFinish();
                    }
                } else {
                    Log.I("AlipayRtcClient", "is subscribe");
                    info.callAllUnsubscribeFinishListener(eventListener);
                    if (eventListener != null) {
                        if (info.isUnsubscribe) {
                            if (isNormalFeed(info.feedInfo.feedId)) {
                                eventListener.onUnsubscribeEvent(
                                        info.feedInfo,
                                        SubscribeEventCode.UNSUBSCRIBE_SUCCESS,
                                        "");
                            }
                        }
                    }

                }
                return;
            }
            // Cleared before any listener runs, so a later close callback for this stream takes
            // the not-connected branch above.
            info.isConnected = false;

            //统计上报
            if (info.statisticsManager != null) {
                info.statisticsManager.stopReport();
                info.statisticsManager.conferenceDisconnectiong(null);
            }

            if (eventListener != null) {
                if (info.publishConfig != null) {
                    Log.I("AlipayRtcClient", "is publish");
                    //仅上报非特殊流
                    //不对特殊流通知
                    if (eventListener != null && isNormalFeed(info.feedInfo.feedId)) {
                        eventListener.onPublishEvent(info.publishConfig,
                                PublishEventCode.PUBLISH_DISCONNECT,
                                "pub peer connection close", info.feedInfo);
                    }
                    if (null != info.unpublishFinishAutoListener) {
                        info.unpublishFinishAutoListener.onReplyFinish();
                    }

                    // 连接未关闭时主动 unpublish
                    if (null != info.handler &&
                            !info.handler.isClosed()) {
                        Log.I("AlipayRtcClient", "disconnect：call unpublish");
                        UnpublishConfig unpublishParameters = new UnpublishConfig();
                        unpublishParameters.videoSource = info.publishConfig.videoSource;
                        unpublishParameters.audioSource = info.publishConfig.audioSource;
                        unpublish(unpublishParameters);
                    }
                } else {
                    Log.I("AlipayRtcClient", "is subscribe");

                    // onRemoteViewStop is sent only when video was requested and the view had
                    // actually been rendered.
                    if (null != info.subscribeConfig
                            && null != info.subscribeConfig.options
                            && info.subscribeConfig.options.recvVideo
                            && info.viewIsRendered) {
                        if (isNormalFeed(info.feedInfo.feedId)) {
                            eventListener.onRemoteViewStop(info.feedInfo, info.artvcView);
                        }
                    }

                    if (null != info.feedInfo) {
                        if (isNormalFeed(info.feedInfo.feedId)) {
                            eventListener.onSubscribeEvent(
                                    info.feedInfo,
                                    SubscribeEventCode.SUBSCRIBE_DISCONNECT,"sub peer connection close", null);
                        }
                    }

                    // UNSUBSCRIBE_SUCCESS follows SUBSCRIBE_DISCONNECT only when the close came
                    // from a requested unsubscribe.
                    if (info.isUnsubscribe
                            && eventListener != null) {
                        if (null != info.feedInfo) {
                            if (isNormalFeed(info.feedInfo.feedId)) {
                                eventListener.onUnsubscribeEvent(info.feedInfo, SubscribeEventCode.UNSUBSCRIBE_SUCCESS,"");
                            }
                        }
                    }

                    // Finish listeners run after the disconnect and unsubscribe events have been
                    // dispatched.
                    info.callAllUnsubscribeFinishListener(eventListener);

                    // 连接未关闭时主动 unsubscribe
                    if (null != info.subscribeConfig) {
                        if (null != info.handler &&
                                !info.handler.isClosed()) {
                            Log.I("AlipayRtcClient", "disconnect：call unsubscribe");
                            UnsubscribeConfig unsubscribeParameters = new UnsubscribeConfig();
                            unsubscribeParameters.feedInfo = info.subscribeConfig.info;
                            unsubscribe(unsubscribeParameters);
                        }
                    }
                }
            }

            // pcClosed is milliseconds since beginTimeStamp, tagged with the room's last event
            // code. The report type is 0 for publish and 1 for subscribe.
            if(info.isOfferSdp) {
                info.publishReportInfo.pcClosed = (int)(System.currentTimeMillis() - info.publishReportInfo.beginTimeStamp);
                info.publishReportInfo.pcClosedCode = roomReportInfo.lastEventCode;
                if (reportManager != null) {
                    reportManager.reportData(0, info.publishReportInfo);
                }
            } else {
                info.subscribeReportInfo.pcClosed = (int)(System.currentTimeMillis() - info.subscribeReportInfo.beginTimeStamp);
                info.subscribeReportInfo.pcClosedCode = roomReportInfo.lastEventCode;
                if (reportManager != null) {
                    reportManager.reportData(1, info.subscribeReportInfo);
                }
            }
        }

        /**
         * Reports error code 204 with the description to the listener, then calls onDisconnected,
         * which only logs.
         */
        @Override
        public void onPeerConnectionError(final String description) {
            Log.E("AlipayRtcClient", "PeerConnectionEvents onPeerConnectionError msg=" + description+handlerInfoStr());
            if (eventListener != null) {
                eventListener.onError(204,
                        "onPeerConnectionError msg=" + description, null);
            }
            onDisconnected();
        }

        @Override
        public void onPeerConnectionStatsReady(final StatsReport[] reports) {
            Log.D("AlipayRtcClient", "onPeerConnectionStatsReady" + handlerInfoStr());
            // Stats are processed only while the stream is connected and the batch is not empty.
            if (info.isConnected && reports != null && reports.length > 0) {
                // Any Throwable raised while parsing or dispatching is caught and logged at debug
                // level, so a bad batch is dropped without reaching the caller.
                try {
                    int reportNum = reports.length;
                    if (this.statisticInfo != null && eventListener != null){
                       StatisticInfoForDebug statisticInfoForDebug = statisticInfo.updateEncoderStatistics(reports);
                       eventListener.onStatisticDebugInfo(statisticInfoForDebug,info.feedInfo);
                    }

                    // Debug statistics are still delivered before this return. Only manager-based
                    // parsing and reporting are skipped.
                    if (info.statisticsManager == null) {
                        return;
                    }
                    info.statisticsManager.startReport();
                    //上报统计信息
                    for (int i = 0; i < reportNum; i++) {
                        StatsReport stats = reports[i];
                        boolean isChannnelAudio = isChannelAudio(stats);
                        boolean isSelectCandidate = isSelectCanndidatePairId(stats);
                        boolean isVideoBwe = isVideoBweType(stats);
                        info.statisticsManager.parseValueWithSSRC(stats);

                        // 监听通话过程中视频分辨率的变化
                        if (eventExtendListener != null && stats.id.contains("send")) {
                            if ((vHeight != info.statisticsManager.vHeight
                                        || vWidth != info.statisticsManager.vWidth)
                                    && info.statisticsManager.vHeight > 0
                                    && info.statisticsManager.vWidth > 0) {
                                vHeight = info.statisticsManager.vHeight;
                                vWidth = info.statisticsManager.vWidth;
                                eventExtendListener.onVideoSizeChangedTo(
                                        vHeight, vWidth, info.artvcView, info.feedInfo);
                            }
                        }

                        // The flags are computed once per report, and each of its values is then
                        // fed to all three parsers.
                        for (StatsReport.Value value : stats.values) {
                            APStatsReport.Value allValues = new APStatsReport.Value(
                                    value.name, value.value);
                            info.statisticsManager.parseValueWithSelectCandidatePairId(
                                    isChannnelAudio, allValues);
                            info.statisticsManager.parseSelectChannelValues(
                                    isSelectCandidate, value, stats.timestamp);
                            info.statisticsManager.parseVideoBweInfo(
                                    isVideoBwe, value);
                            // route is a static field, filled from the first selected candidate
                            // pair's local candidate type while it is empty, and then kept for all
                            // streams.
                            if (isSelectCandidate) {
                                if ("googLocalCandidateType".equals(value.name)) {
                                    if (TextUtils.isEmpty(StatisticsManager.route)) {
                                        Log.D("AlipayRtcClient", "onPeerConnectionStatsReady route=" + value.value);
                                        StatisticsManager.route = value.value;
                                    }
                                }
                            }
                        }
                    }
                    info.statisticsManager.recordCpuUsage();
                    if(eventListener != null) {
                        info.statisticsManager.getRealTimeStatisticReport(report);
                        eventListener.onRealTimeStatisticInfo(report, info.feedInfo);

                        // A low-bandwidth notice sends true, an enough-bandwidth notice sends
                        // false, and when neither check holds nothing is sent, so the listener
                        // sees only state changes the manager flags.
                        if (info.statisticsManager.isBandwidthLow()) {
                            eventListener.onBandwidthImportanceChangeNotify(
                                    true, info.statisticsManager.getCurrentAvailableWidth(), info.feedInfo);
                        } else if (info.statisticsManager.isBandwidthEnough()) {
                            eventListener.onBandwidthImportanceChangeNotify(
                                    false, info.statisticsManager.getCurrentAvailableWidth(), info.feedInfo);
                        }
                    }

                    // For a feed without a uid, when lowBandwidthStopVideo is on, local video is
                    // muted while available bandwidth is below the configured threshold and
                    // unmuted otherwise. This is re-evaluated on every stats round.
                    if (null != info.feedInfo && null == info.feedInfo.uid) {
                        if (ConfigManager.getInstance().getCommonConfig().lowBandwidthStopVideo) {
                            if (ConfigManager.getInstance().getCommonConfig().lowBandwidthThreshold > info.statisticsManager.getCurrentAvailableWidth()) {
                                muteLocalVideo(null, true);
                            } else {
                                muteLocalVideo(null, false);
                            }
                        }
                    }

                }catch (Throwable e){
                    Log.D("AlipayRtcClient", "onPeerConnectionStatsReady exp=" + e.toString());
                }
            }
        }

        @Override
        public void onRemoteSdpCodec(VideoCodecInfo codec) {
            Log.E("AlipayRtcClient", "PeerConnectionEvents onRemoteSdpCodec codec=" + codec+handlerInfoStr());
            // A null codec means the remote SDP carries no video, so negotiation is left
            // unchanged.
            if (codec == null) {
                Log.D("AlipayRtcClient", "no video,no need to updateStreamCodec");
                return;
            }
            // Only publishes update encoder negotiation. The work is posted so it runs on the
            // handler thread, as removeStream does.
            if(info.publishConfig != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        encoderNegotiator.updateStreamCodec(
                            info.streamId, codec, info.publishConfig.videoSource);

                        // The factor passed on is 1.0 unless the negotiated codec is AV1, in which
                        // case the AV1 experiment's bitrate_factor is used.
                        float mv = 1.0f;
                        if ("AV1".equals(codec.name)) {
                            mv = ConfigManager.getInstance()
                                    .getAv1StrategyExperiment().bitrate_factor;
                        }
                        // Checked again inside the runnable, since the publish config is read when
                        // the task runs rather than when it was posted.
                        if(info.publishConfig != null) {
                            info.handler.setVideoMaxBitrateFactor(mv);
                        }
                    }
                });
            }
        }

    }
}
