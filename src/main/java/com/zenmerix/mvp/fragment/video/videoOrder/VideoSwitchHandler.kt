/*
 * Shows the plus dialog only when the video switch is on; otherwise a toast asks the user to turn
 * it on first.
 */
package com.zenmerix.mvp.fragment.video.videoOrder

import com.zenmerix.basemodule.utils.ToastUtil

internal class VideoSwitchHandler(
    private val fragment: VideoOrderServerFragment,
) : (Boolean) -> Unit by { isSelected ->
    if (isSelected) {
        fragment.showPlusDialog()
    } else {
        ToastUtil.t("请您先开启视频问诊开关")
    }
}
