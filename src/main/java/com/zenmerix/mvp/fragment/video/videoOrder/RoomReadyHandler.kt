/*
 * Once a room is ready, posts the call operation for this order with the room's id and token, and
 * hands the server's reply to a new CallOperationResultHandler.
 */
package com.zenmerix.mvp.fragment.video.videoOrder

import com.alipay.mobile.artvc.params.RoomInfo
import com.tencent.qcloud.tuikit.tuicallkit.base.EnumVideoOperation
import com.zenmerix.mvp.bean.video.VideoServerListBean

internal class RoomReadyHandler(
    private val fragment: VideoOrderServerFragment,
    private val tag: String,
    private val serverBean: VideoServerListBean,
) : (RoomInfo) -> Unit by { roomInfo ->
    fragment.postAction(
        EnumVideoOperation.VIDEO_OPERATION_CALL.index,
        tag,
        roomInfo.roomId,
        roomInfo.rtoken,
        CallOperationResultHandler(serverBean, tag, fragment),
    )
}
