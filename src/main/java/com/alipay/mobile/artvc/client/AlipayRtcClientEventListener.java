/*
 * Declares the callbacks the RTC client uses to report to its owner, and none of them returns a
 * value. Methods named Event or Response carry the outcome of a request as a code or event code
 * plus detail text. Notify methods carry only the feed, invite or bandwidth information.
 * View-related methods hand over the ARTVCView to show for a camera preview, a custom publish
 * source or a remote feed. Statistics, snapshots and view events are tied to a FeedInfo, so an
 * implementation can tell which stream each one belongs to.
 */
package com.alipay.mobile.artvc.client;
import java.util.ArrayList;
import android.graphics.Bitmap;
import android.os.Bundle;
import com.alipay.mobile.artvc.params.FeedInfo;
import com.alipay.mobile.artvc.params.InviteInfo;
import java.util.List;
import com.alipay.mobile.artvc.params.Msg4Receive;
import com.alipay.mobile.artvc.params.ParticipantInfo;
import com.alipay.mobile.artvc.params.ParticipantLeaveInfo;
import com.alipay.mobile.artvc.params.PublishConfig;
import com.alipay.mobile.artvc.constants.PublishEventCode;
import com.alipay.mobile.artvc.constants.PublishVideoSource;
import com.alipay.mobile.artvc.statistic.RealTimeStatisticReport;
import com.alipay.mobile.artvc.params.ReplyOfInviteInfo;
import com.alipay.mobile.artvc.params.RoomInfo;
import com.alipay.mobile.artvc.statistic.StatisticInfoForDebug;
import com.alipay.mobile.artvc.constants.SubscribeEventCode;
import com.alipay.mobile.artvc.params.UnpublishConfig;

/*
 * Everything the RTC client reports to the layer above it (ARTVCManager): room, participants,
 * publish/subscribe results, views, messages, invitations, statistics and errors.
 */
public interface AlipayRtcClientEventListener {
    /**
     * Receives a list of UnsubscribeFinishListener objects rather than a single feed.
     */
    void onUnsubscribeWithHandlerEvent(ArrayList<UnsubscribeFinishListener> unsubscribeFinishListener);
    void onUnsubscribeNotify(FeedInfo feedInfo, String userId);
    /**
     * The unsubscribe result for one feed, reported with a SubscribeEventCode and detail text.
     */
    void onUnsubscribeEvent(FeedInfo feedInfo,SubscribeEventCode eventCode, String eventDetail);
    void onUnpublishNotify(FeedInfo feedInfo);
    void onUnpublishEvent(UnpublishConfig unpublishConfig, PublishEventCode eventCode, String eventDetail);
    void onSubscribeNotify(FeedInfo feedInfo, String userId);
    /**
     * Besides the result code, this delivers the ARTVCView on which the subscribed feed can be
     * shown.
     */
    void onSubscribeEvent(FeedInfo feedInfo, SubscribeEventCode eventCode, String eventDetail, ARTVCView remoteView);
    void onStatisticDebugInfo(StatisticInfoForDebug debugInfo, FeedInfo feedInfo);
    void onSnapShotComplete(Bitmap bitmap, FeedInfo feedInfo);
    void onRoomInfo(RoomInfo roomInfo);
    void onRoomCode(String str);
    /**
     * Reply and invite responses each carry the alias id, an integer result and a text.
     */
    void onReplyResponse(String aliasId, int result, String str);
    /**
     * Takes the same ReplyOfInviteInfo type as onInviteReply.
     */
    void onReplyOfInviteNotiry(ReplyOfInviteInfo replyInfo);
    void onRemoteViewStop(FeedInfo feedInfo, ARTVCView remoteView);
    void onRemoteViewFirstFrame(FeedInfo feedInfo, ARTVCView remoteView);
    void onRecordInfo(String path);
    void onRecordFinished(String path);
    void onRealTimeStatisticInfo(RealTimeStatisticReport realTimeStatisticReport, FeedInfo feedInfo);
    void onPublishNotify(FeedInfo feedInfo);
    void onPublishEvent(PublishConfig publishConfig, PublishEventCode eventCode, String eventDetail, FeedInfo feedInfo);
    void onParticipantsLeave(List<ParticipantLeaveInfo> participantLeaveInfos);
    void onParticipantsEnter(List<ParticipantInfo> participantInfos);
    /**
     * Reports a sent message by result code, message id and a long time value.
     */
    void onMsgSend(int code, String msgId, long time);
    void onMsgReceive(Msg4Receive msg);
    void onLeaveRoom(int code);
    void onInviteResponse(String aliasid, int result, String str);
    void onInviteReply(ReplyOfInviteInfo replyInfo);
    void onInviteNotify(InviteInfo inviteInfo);
    /**
     * Errors come as an integer code, text and a Bundle of extra parameters.
     */
    void onError(int errorCode, String errorInfo, Bundle params);
    void onEnterRoom(int code);
    void onCustomPublishPreviewStop(PublishVideoSource videoSource);
    void onCustomPublishPreviewInfo(PublishVideoSource videoSource, ARTVCView previewView);
    void onCustomPublishPreviewFirstFrame(PublishVideoSource videoSource);
    void onCurrentOnlineUsers(List<String> onlineUsers);
    /**
     * A catch-all event carrying an integer code, detail text and a Bundle.
     */
    void onCommonEvent(int eventCode, String eventDetail, Bundle paramams);
    void onCameraPreviewStop();
    void onCameraPreviewInfo(ARTVCView previewView);
    void onCameraPreviewFirstFrame();
    /**
     * Carries a low-importance flag and a target bitrate as a double for the given feed.
     */
    void onBandwidthImportanceChangeNotify(boolean isLow, double targetBitrate, FeedInfo info);
}
