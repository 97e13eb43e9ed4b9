/*
 * Handles the server reply to the call operation that RoomReadyHandler posts. A null reply leaves
 * the RTC room. Otherwise the call info is stored on the VideoSingle instance, CallKit's fake
 * waiting display restarts for this order's patient, and the matching order is marked as calling
 * before the fragment refreshes its list.
 */
package com.zenmerix.mvp.fragment.video.videoOrder

import com.google.gson.Gson
import com.tencent.qcloud.tuikit.tuicallkit.VideoSingle
import com.tencent.qcloud.tuikit.tuicallkit.wrapper.RtcEngine
import com.zenmerix.basemodule.bean.FakeModel
import com.zenmerix.basemodule.utils.application
import com.zenmerix.mvp.activity.video.CallKit
import com.zenmerix.mvp.bean.enumBean.EnumVideoPrompt
import com.zenmerix.mvp.bean.video.VideoDoOperationBean
import com.zenmerix.mvp.bean.video.VideoServerListBean

internal class CallOperationResultHandler(
    private val serverBean: VideoServerListBean,
    private val tag: String,
    private val fragment: VideoOrderServerFragment,
) : (VideoDoOperationBean?) -> Unit by { videoDoOperationBean ->
    if (videoDoOperationBean == null) {
        // 接口未返回数据时退出房间
        RtcEngine.leaveRoom("videoDoOperation接口返回为空 callOrder() postAction")
    } else {
        // A null callInfo falls back to an empty call id and to allowing the camera to be closed,
        // while jsonStr then holds Gson's text for null.
        val callInfo = videoDoOperationBean.currentCallInfoVO
        VideoSingle.getInstance().callId = callInfo?.callId ?: ""
        VideoSingle.getInstance().canCloseCam = callInfo?.canCloseCamera ?: true
        VideoSingle.getInstance().jsonStr = Gson().toJson(callInfo)
        CallKit.getInstance(application.applicationContext).clearFakeTimer()
        CallKit.getInstance(application.applicationContext)
            .fakeWaiting(
                FakeModel(
                    serverBean.detail.patientId,
                    serverBean.detail.name,
                    serverBean.detail.headUrl,
                    tag,
                    true,
                ),
            )
        // Matched by order id; if the order is no longer in the list, nothing is updated or
        // refreshed.
        val bean = fragment.orderList.firstOrNull {
            it.detail.orderId == serverBean.detail.orderId
        }
        if (bean != null) {
            bean.callStatus = EnumVideoPrompt.CALLING.idx
            bean.prompt = ""
            fragment.refreshOrderList()
        }
    }
}
