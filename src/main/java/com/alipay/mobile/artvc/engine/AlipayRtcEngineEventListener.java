/*
 * What an app hears from AlipayRtcEngine: room, participant, publish/subscribe, preview, network
 * and error events. The engine calls each one on the handler given with setRtcListenerAndHandler.
 */
package com.alipay.mobile.artvc.engine;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.alipay.mobile.artvc.client.ARTVCView;
import com.alipay.mobile.artvc.constants.PublishEventCode;
import com.alipay.mobile.artvc.constants.SubscribeEventCode;
import com.alipay.mobile.artvc.params.FeedInfo;
import com.alipay.mobile.artvc.params.ParticipantInfo;
import com.alipay.mobile.artvc.params.ParticipantLeaveInfo;
import com.alipay.mobile.artvc.params.PublishConfig;
import com.alipay.mobile.artvc.params.ReplyOfInviteInfo;
import com.alipay.mobile.artvc.params.RoomInfo;
import com.alipay.mobile.artvc.params.UnpublishConfig;
import com.alipay.mobile.artvc.statistic.RealTimeStatisticReport;
import com.alipay.mobile.artvc.statistic.StatisticInfoForDebug;

import java.util.List;

/**
 * Every method is abstract, so an app must implement all of them; without a handler of its own
 * each call arrives on the main thread.
 */
public interface AlipayRtcEngineEventListener {
    /** 0 no network, 1 wifi, 2 mobile. */
    void onCurrentNetworkType(int type);

    void onCurrentAudioPlayoutMode(int mode);

    /** 0 when the room was entered. */
    void onEnterRoom(int result);

    void onLeaveRoom(int reason);

    void onRecordInfo(String recordInfo);

    void onRoomInfo(RoomInfo info);

    /**
     * The list is a copy the engine made when the event arrived, so the app may keep or change it.
     */
    void onParticipantsEnter(List<ParticipantInfo> infos);

    /**
     * uidList holds ParticipantLeaveInfo entries, in a copy the engine made when the event
     * arrived.
     */
    void onParticipantsLeave(List<ParticipantLeaveInfo> uidList);

    /**
     * The Bitmap is the same object the manager produced; the engine does not copy it.
     */
    void onSnapShotComplete(Bitmap image, FeedInfo feedInfo);

    void onPublishNotify(FeedInfo info);

    void onInviteReply(ReplyOfInviteInfo replyOfInviteInfo);

    /**
     * extra is passed through from the manager unchanged.
     */
    void onCommonEvent(int eventCode, String eventMessage, Bundle extra);

    void onError(int errorCode, String errorMessage, Bundle extra);

    void onPublishEvent(PublishConfig config, PublishEventCode eventCode, String eventDetail, FeedInfo feedInfo);

    /**
     * Also uses PublishEventCode, e.g. UNPUBLISH_SUCCESS is 3 and UNPUBLISH_FAIL is -2.
     */
    void onUnpublishEvent(UnpublishConfig config, PublishEventCode eventCode, String eventDetail);

    /**
     * SUBSCRIBE_DISCONNECT is 2, so a failure test should check for a negative value rather than
     * for anything other than SUBSCRIBE_SUCCESS.
     */
    void onSubscribeEvent(FeedInfo publisherInfo, SubscribeEventCode eventCode, String eventDetail, ARTVCView view);

    void onUnsubscribeEvent(FeedInfo publisherInfo, SubscribeEventCode eventCode, String eventDetail);

    void onUnpublishNotify(FeedInfo info);

    void onSubscribeNotify(FeedInfo publisherInfo, String subscribeInfo);

    void onUnsubscribeNotify(FeedInfo publisherInfo, String subscribeInfo);

    /**
     * isLow and currentBandwidth are passed on exactly as the manager reported them, together with
     * the feed they concern.
     */
    void onBandwidthImportanceChangeNotify(boolean isLow, double currentBandwidth, FeedInfo feedInfo);

    void onCameraPreviewFirstFrame();

    void onRemoteViewFirstFrame(FeedInfo info, ARTVCView view);

    void onCameraPreviewInfo(ARTVCView view);

    void onRealTimeStatisticInfo(RealTimeStatisticReport report, FeedInfo feedInfo);

    void onStatisticDebugInfo(StatisticInfoForDebug infoForDebug, FeedInfo feedInfo);

    void onCameraPreviewStop();

    void onRemoteViewStop(FeedInfo feedInfo, ARTVCView view);
}
