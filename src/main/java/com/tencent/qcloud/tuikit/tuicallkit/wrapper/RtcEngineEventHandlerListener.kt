/*
 * Receives every callback from the Alipay RTC engine and writes a debug line for each one under
 * the "videoLog" tag. Errors go to the error level. The class is open, so a caller can subclass it
 * and override only the events it acts on, while the rest keep logging. Publish and subscribe
 * events are turned into readable descriptions only when BaseConfigOkhttp.LOG_SWITCH is on.
 * Snapshot and statistics callbacks do nothing at all.
 */
package com.tencent.qcloud.tuikit.tuicallkit.wrapper

import android.graphics.Bitmap
import android.os.Bundle
import com.alipay.mobile.artvc.client.ARTVCView
import com.alipay.mobile.artvc.constants.PublishEventCode
import com.alipay.mobile.artvc.constants.SubscribeEventCode
import com.alipay.mobile.artvc.engine.AlipayRtcEngineEventListener
import com.alipay.mobile.artvc.params.FeedInfo
import com.alipay.mobile.artvc.params.ParticipantInfo
import com.alipay.mobile.artvc.params.ParticipantLeaveInfo
import com.alipay.mobile.artvc.params.PublishConfig
import com.alipay.mobile.artvc.params.ReplyOfInviteInfo
import com.alipay.mobile.artvc.params.RoomInfo
import com.alipay.mobile.artvc.params.UnpublishConfig
import com.alipay.mobile.artvc.statistic.RealTimeStatisticReport
import com.alipay.mobile.artvc.statistic.StatisticInfoForDebug
import com.zenmerix.basemodule.utils.XLLog
import com.zhy.http.okhttp.BaseConfigOkhttp
import java.util.HashMap

/**
 * Holds no state, so one instance can be registered with the engine and reused. Overriding methods
 * that call super keep the log line.
 */
open class RtcEngineEventHandlerListener: AlipayRtcEngineEventListener {
    override fun onCurrentNetworkType(type: Int) {
        XLLog.d("videoLog", "onCurrentNetworkType, type = $type")
    }

    override fun onCurrentAudioPlayoutMode(mode: Int) {
        XLLog.d("videoLog", "onCurrentAudioPlayoutMode, mode = $mode")
    }

    override fun onEnterRoom(result: Int) {
        // Only a result of 0 counts as success; every other value, whatever its sign, is logged as
        // a failure.
        XLLog.d("videoLog", "onEnterRoom: ${if (result == 0) "加入房间成功" else "加入房间失败"}")
    }

    override fun onLeaveRoom(reason: Int) {
        // The reason is checked the same way, with 0 as success and any other value logged as
        // failure.
        XLLog.d("videoLog", "onLeaveRoom: ${if (reason == 0) "离开房间成功" else "离开房间失败"}")

    }

    override fun onRecordInfo(recordInfo: String?) {
        XLLog.d("videoLog", "onRecordInfo: $recordInfo")
    }

    override fun onRoomInfo(info: RoomInfo?) {
        XLLog.d("videoLog", "onRoomInfo: $info")
    }

    override fun onParticipantsEnter(infos: List<ParticipantInfo>) {
        XLLog.d("videoLog", "onParticipantsEnter:  $infos")
    }

    override fun onParticipantsLeave(uidList: List<ParticipantLeaveInfo>) {
        XLLog.d("videoLog", "onParticipantsLeave:  $uidList")
    }

    /**
     * The captured bitmap is dropped here, so a subclass must override this to use snapshots.
     */
    override fun onSnapShotComplete(image: Bitmap, feedInfo: FeedInfo) {

    }

    override fun onPublishNotify(info: FeedInfo) {
        XLLog.d("videoLog", "onPublishNotify, $info")
    }

    override fun onInviteReply(replyOfInviteInfo: ReplyOfInviteInfo?) {
        XLLog.d("videoLog", "onInviteReply: $replyOfInviteInfo")
    }

    override fun onCommonEvent(eventCode: Int, eventMessage: String, extra: Bundle?) {
        XLLog.d("videoLog", "onCommonEvent: eventCode = $eventCode, eventMessage = $eventMessage, extra = $extra")
    }

    override fun onError(errorCode: Int, errorMessage: String, extra: Bundle?) {
        // Uses the error log level, unlike the other callbacks, so failures stand out among the
        // debug lines.
        XLLog.e("videoLog", "onError, errorCode = $errorCode, errorMessage = $errorMessage, extra = $extra")
    }

    override fun onPublishEvent(config: PublishConfig, eventCode: PublishEventCode, eventDetail: String, feedInfo: FeedInfo) {
        // The description table is built only when the switch is on, and it is rebuilt on every
        // event. The config and eventDetail arguments are not logged here.
        if(BaseConfigOkhttp.LOG_SWITCH) {
            val eventMap = HashMap<PublishEventCode, String>()
            eventMap[PublishEventCode.PUBLISH_START] = "发布操作有效，服务器接受该发布请求，本地准备资源进行发布。"
            eventMap[PublishEventCode.PUBLISH_SUCCESS] = "发布操作成功，媒体流成功推送到服务器上。"
            eventMap[PublishEventCode.PUBLISH_FAIL] = "发布操作失败，可能是媒体流获取失败，也可能是媒体流推送失败。"
            eventMap[PublishEventCode.PUBLISH_DISCONNECT] = "发布断开，媒体流推送遇到错误，与服务器断开连接。"
            eventMap[PublishEventCode.UNPUBLISH_SUCCESS] = "取消发布成功。"
            eventMap[PublishEventCode.UNPUBLISH_FAIL] = "取消发布失败，参数有误或者服务器出错。"

            // A code that is not in the table, such as one added by a later engine release, looks
            // up null and is printed as "null".
            XLLog.d("videoLog", "onPublishEvent: ${eventMap[eventCode]}, feedInfo = $feedInfo")
        }
    }

    override fun onUnpublishEvent(config: UnpublishConfig, eventCode: PublishEventCode, eventDetail: String) {
        XLLog.d("videoLog", "onUnpublishEvent: $config, code = $eventCode, detail = $eventDetail")
    }

    override fun onSubscribeEvent(publisherInfo: FeedInfo, eventCode: SubscribeEventCode, eventDetail: String, view: ARTVCView) {
        // This line is always logged. The description below is added only when the switch is on,
        // so one event can give two log lines.
        XLLog.d("videoLog", "onSubscribeEvent: $publisherInfo, code = $eventCode, detail = $eventDetail, view = $view")
        if(BaseConfigOkhttp.LOG_SWITCH) {
            // The map is built the same way as in onPublishEvent, from the subscribe event codes
            // instead of the publish ones.
            val eventMap = HashMap<SubscribeEventCode, String>()
            eventMap[SubscribeEventCode.SUBSCRIBE_START] = "订阅操作有效，服务器接受该订阅请求，本地准备拉流操作。"
            eventMap[SubscribeEventCode.SUBSCRIBE_SUCCESS] = "订阅操作成功，成功从服务器拉取媒体流到本地。"
            eventMap[SubscribeEventCode.SUBSCRIBE_FAIL] = "订阅操作失败，可能是参数错误，也可能是服务器错误。"
            eventMap[SubscribeEventCode.SUBSCRIBE_DISCONNECT] = "订阅断开，媒体流推送遇到错误，与服务器断开连接。"
            eventMap[SubscribeEventCode.UNSUBSCRIBE_SUCCESS] = "取消订阅成功。"
            eventMap[SubscribeEventCode.UNSUBSCRIBE_FAIL] = "取消订阅失败，参数有误或者服务器出错。"
            // Codes missing from the table print as "null", and the view is not included in this
            // second line.
            XLLog.d("videoLog", "onSubscribeEvent: ${eventMap[eventCode]}")
        }
    }

    override fun onUnsubscribeEvent(publisherInfo: FeedInfo, eventCode: SubscribeEventCode, eventDetail: String) {
        XLLog.d("videoLog", "onUnsubscribeEvent: $publisherInfo, code = $eventCode, detail = $eventDetail")
    }

    override fun onUnpublishNotify(info: FeedInfo) {
        XLLog.d("videoLog", "onUnpublishNotify: $info")
    }

    override fun onSubscribeNotify(publisherInfo: FeedInfo, subscribeInfo: String) {
        XLLog.d("videoLog", "onSubscribeNotify: publisherInfo = $publisherInfo, subscriberInfo = $subscribeInfo")
    }

    override fun onUnsubscribeNotify(publisherInfo: FeedInfo, subscribeInfo: String) {
        XLLog.d("videoLog", "onUnubscribeNotify: publisherInfo = $publisherInfo, subscriberInfo = $subscribeInfo")
    }

    override fun onBandwidthImportanceChangeNotify(isLow: Boolean, currentBandwidth: Double, feedInfo: FeedInfo) {
        XLLog.d("videoLog", "onBandwidthImportanceChangeNotify: isLow = $isLow, currentBandwidth = $currentBandwidth, feedInfo = $feedInfo")
    }

    override fun onCameraPreviewFirstFrame() {
        XLLog.d("videoLog", "onCameraPreviewFirstFrame: ")
    }

    override fun onRemoteViewFirstFrame(info: FeedInfo, view: ARTVCView) {
        // Only the feed info is logged; the view that received the first frame is ignored.
        XLLog.d("videoLog", "onRemoteViewFirstFrame: $info")
    }

    override fun onCameraPreviewInfo(view: ARTVCView?) {
        XLLog.d("videoLog", "onCameraPreviewInfo: $view")
    }

    /**
     * Real-time statistics are received but ignored; a subclass must override this to use them.
     */
    override fun onRealTimeStatisticInfo(report: RealTimeStatisticReport?, feedInfo: FeedInfo?) {

    }

    /**
     * Debug statistics are likewise ignored unless a subclass overrides this.
     */
    override fun onStatisticDebugInfo(infoForDebug: StatisticInfoForDebug?, feedInfo: FeedInfo?) {

    }

    override fun onCameraPreviewStop() {
        XLLog.d("videoLog", "onCameraPreviewStop: ")
    }

    override fun onRemoteViewStop(feedInfo: FeedInfo, view: ARTVCView?) {
        // Only the feed is logged; the view may be null and is not used.
        XLLog.d("videoLog", "onRemoteViewStop: feedInfo = $feedInfo")
    }
}
