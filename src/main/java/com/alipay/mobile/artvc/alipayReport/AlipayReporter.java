/*
 * Converts ARTVC report objects into mPaaS behavior records and, when enabled, uploads them
 * through the mPaaS logger. Each report method starts from a template made by getBehavor, sets its
 * own use-case and seed IDs and fixed param1 to param3, copies the report's fields into string
 * extension parameters, and passes the record to doBehavor. The static needReport flag is shared
 * by every instance and only controls the upload; the JSON of each record is always written to the
 * local log. The public entry point reportData routes by an integer type and only dispatches type
 * 2.
 */
package com.alipay.mobile.artvc.alipayReport;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.report.ReportInterface;
import com.alipay.mobile.artvc.report.params.PublishReportInfo;
import com.alipay.mobile.artvc.report.params.SubscribeReportInfo;
import com.alipay.mobile.artvc.report.params.WssBuildLinkReportInfo;
import com.alipay.mobile.common.logging.api.BizType;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;

public class AlipayReporter implements ReportInterface {

    /**
     * App ID stamped on every record by getBehavor; it is static and not final, so all instances
     * share one value.
     */
    private static String BIZ_PRO = "mPaaSARTVCAndroid";
    private static final String TAG = "AlipayReporter";
    private static final String EMPTY_VALUE = "";

    /**
     * Written to param1 of every record, so each report carries "0" there whatever its own result
     * fields hold; those results go into extension parameters instead.
     */
    private static final String EMPTY_RESULT = "0";

    /**
     * Static, so one call to setNeedReport changes upload behavior for every instance at once; it
     * starts true.
     */
    private static boolean needReport = true;

    /**
     * Uploads only when needReport is set, but logs the record as JSON in both cases, so switching
     * uploads off still leaves a local trace of every report.
     */
    private void doBehavor(Behavor behavor) {
        if (needReport) {
            LoggerFactory.getMpaasLogger().behavior(behavor, BizType.AP_MULTIMEDIA, null);
        }
        Log.I(TAG, JSON.toJSONString(behavor));
    }

    /**
     * Builds a fresh Behavor for each report so extension parameters from one report never carry
     * into the next; callers then add their own IDs and parameters.
     */
    private Behavor getBehavor() {
        Behavor behavor = new Behavor();
        behavor.setAppID(BIZ_PRO);
        behavor.setBehaviourPro("APMultiMedia");
        behavor.setLoggerLevel(2);
        return behavor;
    }

    /**
     * Reached when reportData gets type 2 with data that is not a WssBuildLinkReportInfo; the
     * record is dropped and only the type is logged.
     */
    private void logError(int type) {
        Log.E(TAG, "log Error with type = " + type);
    }

    /**
     * Maps a PublishReportInfo onto the PublishSummary record. Non-string fields become text
     * through + "", so an int 0 becomes "0" and a null object reference becomes "null", while the
     * string fields uid, roomId, bizName, subBiz and resolution are passed as they are.
     */
    private void reportPublishInfo(PublishReportInfo publishReportInfo) {
        Behavor behavor = getBehavor();
        behavor.setUserCaseID("UC-ARTVC-C01");
        behavor.setSeedID("PublishSummary");
        behavor.setParam1(EMPTY_RESULT);
        behavor.setParam2(EMPTY_VALUE);
        behavor.setParam3(EMPTY_VALUE);
        // The uid and r_* keys are the same ones reportSubscribeInfo writes, so room-level fields
        // line up across publish and subscribe records.
        behavor.addExtParam("uid", publishReportInfo.uid);
        behavor.addExtParam("r_roomId", publishReportInfo.roomId);
        behavor.addExtParam("r_bizName", publishReportInfo.bizName);
        behavor.addExtParam("r_subBiz", publishReportInfo.subBiz);
        behavor.addExtParam("r_type", publishReportInfo.roomType + "");
        behavor.addExtParam("r_role", publishReportInfo.roomRole + "");
        behavor.addExtParam("r_engine", publishReportInfo.roomEngine + "");
        behavor.addExtParam("r_result", publishReportInfo.roomResult + "");
        behavor.addExtParam("videoEnable", publishReportInfo.videoEnable + "");
        behavor.addExtParam("audioEnable", publishReportInfo.audioEnable + "");
        behavor.addExtParam("resolution", publishReportInfo.resolution);
        behavor.addExtParam("fps", publishReportInfo.fps + "");
        behavor.addExtParam("maxBitrate", publishReportInfo.bitrate + "");
        behavor.addExtParam("p_signal_result", publishReportInfo.signalResult + "");
        behavor.addExtParam("p_pc_result", publishReportInfo.peerConnectionResult + "");
        behavor.addExtParam("p_feed_id", publishReportInfo.feedId + "");
        behavor.addExtParam("r_begin_timestamp", publishReportInfo.beginTimeStamp + "");
        behavor.addExtParam("r_response", publishReportInfo.createOrJoinResponse + "");
        behavor.addExtParam("publish", publishReportInfo.publish + "");
        behavor.addExtParam("p_response", publishReportInfo.publishResponse + "");
        behavor.addExtParam("p_send_offer", publishReportInfo.sendOffer + "");
        behavor.addExtParam("p_send_candidate", publishReportInfo.sendCandidate + "");
        behavor.addExtParam("p_recv_answer", publishReportInfo.recvAnswer + "");
        behavor.addExtParam("p_recv_candidate", publishReportInfo.recvCandidate + "");
        behavor.addExtParam("p_send_removecandidate", publishReportInfo.sendRemoveCandidate + "");
        behavor.addExtParam("p_pc_complete", publishReportInfo.pcConnectComplete + "");
        behavor.addExtParam("p_close", publishReportInfo.pcClosed + "");
        behavor.addExtParam("p_close_code", publishReportInfo.pcClosedCode + "");
        behavor.addExtParam("use_blox", publishReportInfo.useBloxRender + "");
        behavor.addExtParam("audio_record_retry_times", publishReportInfo.audioRecordRetryTimes + "");
        doBehavor(behavor);
    }

    /**
     * Same pattern as reportPublishInfo for a SubscribeReportInfo under the SubscribeSummary seed;
     * it carries no media settings such as resolution or fps but adds receive-side fields like
     * r_recv_feed and s_first_frame.
     */
    private void reportSubscribeInfo(SubscribeReportInfo subscribeReportInfo) {
        Behavor behavor = getBehavor();
        behavor.setUserCaseID("UC-ARTVC-C02");
        behavor.setSeedID("SubscribeSummary");
        behavor.setParam1(EMPTY_RESULT);
        behavor.setParam2(EMPTY_VALUE);
        behavor.setParam3(EMPTY_VALUE);
        behavor.addExtParam("uid", subscribeReportInfo.uid);
        behavor.addExtParam("r_roomId", subscribeReportInfo.roomId);
        behavor.addExtParam("r_bizName", subscribeReportInfo.bizName);
        behavor.addExtParam("r_subBiz", subscribeReportInfo.subBiz);
        behavor.addExtParam("r_type", subscribeReportInfo.roomType + "");
        behavor.addExtParam("r_role", subscribeReportInfo.roomRole + "");
        behavor.addExtParam("r_engine", subscribeReportInfo.roomEngine + "");
        behavor.addExtParam("r_result", subscribeReportInfo.roomResult + "");
        behavor.addExtParam("receiveAudio", subscribeReportInfo.recvAudio + "");
        behavor.addExtParam("receiveVideo", subscribeReportInfo.recvVideo + "");
        behavor.addExtParam("s_signal_result", subscribeReportInfo.signalResult + "");
        behavor.addExtParam("s_pc_result", subscribeReportInfo.peerConnectionResult + "");
        behavor.addExtParam("s_feed_id", subscribeReportInfo.feedId + "");
        behavor.addExtParam("r_begin_timestamp", subscribeReportInfo.beginTimeStamp + "");
        behavor.addExtParam("r_response", subscribeReportInfo.createOrJoinResponse + "");
        behavor.addExtParam("r_recv_feed", subscribeReportInfo.recvFeed + "");
        behavor.addExtParam("subscribe", subscribeReportInfo.subscribe + "");
        behavor.addExtParam("s_response", subscribeReportInfo.subscribeResponse + "");
        behavor.addExtParam("s_recv_offer", subscribeReportInfo.recvOffer + "");
        behavor.addExtParam("s_recv_candidate", subscribeReportInfo.recvCandidate + "");
        behavor.addExtParam("s_send_answer", subscribeReportInfo.sendAnswer + "");
        behavor.addExtParam("s_send_candidate", subscribeReportInfo.sendCandidate + "");
        behavor.addExtParam("s_send_removecandidate", subscribeReportInfo.sendRemoveCandidate + "");
        behavor.addExtParam("s_pc_complete", subscribeReportInfo.pcConnectComplete + "");
        behavor.addExtParam("s_first_frame", subscribeReportInfo.firstFrame + "");
        behavor.addExtParam("s_close", subscribeReportInfo.pcClosed + "");
        behavor.addExtParam("p_close_code", subscribeReportInfo.pcClosedCode + "");
        behavor.addExtParam("use_blox", subscribeReportInfo.useBloxRender + "");
        doBehavor(behavor);
    }

    /**
     * Builds the WSSBuildLink record; wssLinkResult and wssLinkType are converted to text, while
     * the message, time and mrtcUid values are added unchanged.
     */
    private void reportWssBuildLinkInfo(WssBuildLinkReportInfo wssBuildLinkReportInfo) {
        Behavor behavor = getBehavor();
        behavor.setUserCaseID("UC-MRTC-C03");
        behavor.setSeedID("WSSBuildLink");
        behavor.setParam1(EMPTY_RESULT);
        behavor.setParam2(EMPTY_VALUE);
        behavor.setParam3(EMPTY_VALUE);
        behavor.addExtParam("wss_link_result", wssBuildLinkReportInfo.wssLinkResult + "");
        behavor.addExtParam("wss_link_result_msg", wssBuildLinkReportInfo.wssLinkResultMsg);
        behavor.addExtParam("wss_link_type", wssBuildLinkReportInfo.wssLinkType + "");
        behavor.addExtParam("wss_link_time", wssBuildLinkReportInfo.wssLinkTime);
        behavor.addExtParam("mrtc_uid", wssBuildLinkReportInfo.mrtcUid);
        doBehavor(behavor);
    }

    /**
     * Dispatches by type. For example, reportData(2, wssInfo) builds and passes on the
     * WSSBuildLink record and then debug-logs the data, reportData(2, publishInfo) only logs an
     * error, and any other type, such as reportData(1, publishInfo), returns without doing
     * anything.
     */
    @Override
    public <T> void reportData(int type, T data) {
        // only the wss build-link report (type 2) is sent
        if (type == 2) {
            // The instanceof check guards the unchecked generic T before the cast, so a mismatched
            // object is logged instead of throwing ClassCastException.
            if (data instanceof WssBuildLinkReportInfo) {
                reportWssBuildLinkInfo((WssBuildLinkReportInfo) data);
                Log.D(TAG, "reportData_wss=" + data);
            }
            else {
                logError(type);
            }
        }
    }

    /**
     * Static and not tied to an instance; turning it off stops uploads from all reporters but
     * leaves the local JSON logging in doBehavor running.
     */
    @Deprecated
    public static void setNeedReport(boolean need) {
        needReport = need;
    }
}
