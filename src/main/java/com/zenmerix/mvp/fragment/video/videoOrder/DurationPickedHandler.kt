/*
 * Reads the hour and minute texts from the picker and rejects a zero total with a toast. Otherwise
 * it stores both on the fragment, shows the duration in the dialog and closes the picker.
 */
package com.zenmerix.mvp.fragment.video.videoOrder

import com.zenmerix.basemodule.extension.getNum
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.databinding.DialogVideoPlusBinding

internal class DurationPickedHandler(
    private val fragment: VideoOrderServerFragment,
    private val binding: DialogVideoPlusBinding,
) : (ArrayList<String>) -> Unit by { value ->
    val hour = value[0].getNum()
    val minute = value[1].getNum()
    if (hour.toInt() == 0 && minute.toInt() == 0) {
        ToastUtil.t("随时可视频时段不能为0分钟，请您修改")
    } else {
        fragment.plusHour = hour
        fragment.plusMinute = minute.toInt().toString()
        // For example, 2 hours and 0 minutes shows 2小时, while 1 and 30 shows 1小时30分钟; the minute
        // passed through toInt, so an entry such as 00 still compares equal to "0".
        binding.tvClick.text =
            if (fragment.plusMinute == "0") {
                "${fragment.plusHour}小时"
            } else {
                "${fragment.plusHour}小时${fragment.plusMinute}分钟"
            }
        binding.tvClick.paint.isFakeBoldText = binding.tvClick.text.toString().isNotEmpty()
        fragment.pickerBuilder.dismiss()
    }
}
