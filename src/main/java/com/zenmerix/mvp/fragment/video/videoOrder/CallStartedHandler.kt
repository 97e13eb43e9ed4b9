/*
 * Does the same waiting display and order-status update as the non-null branch of
 * CallOperationResultHandler. It ignores the operation result, so it runs even when the reply is
 * null and stores no call info.
 */
package com.zenmerix.mvp.fragment.video.videoOrder

import com.zenmerix.basemodule.bean.FakeModel
import com.zenmerix.basemodule.utils.application
import com.zenmerix.mvp.activity.video.CallKit
import com.zenmerix.mvp.bean.enumBean.EnumVideoPrompt
import com.zenmerix.mvp.bean.video.VideoDoOperationBean
import com.zenmerix.mvp.bean.video.VideoServerListBean

internal class CallStartedHandler(
    private val serverBean: VideoServerListBean,
    private val tag: String,
    private val fragment: VideoOrderServerFragment,
) : (VideoDoOperationBean?) -> Unit by {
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
    /**
     * The first order whose id matches is updated; setting CALLING with an empty prompt changes
     * the row, and a missing order skips the refresh.
     */
    val bean = fragment.orderList.firstOrNull {
        it.detail.orderId == serverBean.detail.orderId
    }
    if (bean != null) {
        bean.callStatus = EnumVideoPrompt.CALLING.idx
        bean.prompt = ""
        fragment.refreshOrderList()
    }
}
