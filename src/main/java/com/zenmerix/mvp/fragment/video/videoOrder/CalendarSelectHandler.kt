/*
 * Opens the confirm-time screen for the picked calendar entry and this order's id, using
 * requireContext, which throws if the fragment is not attached.
 */
package com.zenmerix.mvp.fragment.video.videoOrder

import com.zenmerix.mvp.activity.video.VideoConfirmTimeActivity
import com.zenmerix.mvp.bean.video.VideoCalendarBean
import com.zenmerix.mvp.bean.video.VideoServerListBean

internal class CalendarSelectHandler(
    private val fragment: VideoOrderServerFragment,
    private val serverBean: VideoServerListBean,
) : (VideoCalendarBean) -> Unit by { calendar ->
    VideoConfirmTimeActivity.jump(fragment.requireContext(), calendar, serverBean.detail.orderId)
}
