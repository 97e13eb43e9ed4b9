/*
 * Opens a full-width, bottom-anchored two-column picker for choosing an online duration in hours
 * and minutes when the clicked view fires. The hour column is built from the fragment's switchBean
 * picker entries and the minute column from minuteOptions. Which values start out selected depends
 * on whether tvClick already shows text. The builder is kept in the fragment's pickerBuilder, and
 * DurationPickedCallback handles the values the user picks.
 */
package com.zenmerix.mvp.fragment.video.videoOrder

import android.view.Gravity
import android.view.View

import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.DialogVideoPlusBinding
import com.zenmerix.doctor.widgets.MultiplePickerDialog

class ShowPickerDialogAction(
    private val binding: DialogVideoPlusBinding,
    private val fragment: VideoOrderServerFragment
) : (View) -> Unit {

    override fun invoke(v: View) {
        showPickerDialog(v)
    }

    private fun showPickerDialog(v: View) { // 未设置时默认选中3小时
        // An empty tvClick counts as not set, so "3小时" is preselected; otherwise the fragment's
        // current plusHour is shown, e.g. 2 becomes "2小时".
        val defaultHour = if (binding.tvClick.text.toString().isEmpty()) {
            "3小时"
        } else {
            val h = fragment.plusHour
            "${h}小时"
        }
        val defaultMinute = "${fragment.plusMinute.padStart(2, '0')}分钟"

        val dialog = MultiplePickerDialog(fragment.requireContext())
        // The configured builder is assigned to fragment.pickerBuilder, so the fragment holds it
        // after this method returns; the layout, gravity and width are applied to that same stored
        // builder below.
        fragment.pickerBuilder = dialog.MeetingBuilder<String>()
            .setTitle("设置在线时长")
            .setData(
                listOf(
                    fragment.switchBean.picker.map { "${it.hour}小时" },
                    fragment.minuteOptions.map {
                        // Minutes below 10 get a leading zero, e.g. 5 becomes "05分钟" and 30 stays
                        // "30分钟".
                        if (it < 10) "0${it}分钟" else "${it}分钟"
                    }
                )
            )
            .setDefaultValue(
                arrayOf(
                    defaultHour,
                    defaultMinute
                )
            )
            .setBottomCallback(DurationPickedHandler(fragment, binding))

        fragment.pickerBuilder
            .setLayoutId(R.layout.layout_multiple_picker)
            .setDialogGravity(Gravity.BOTTOM)
            .setWidthPercentage(1.0)
            .create()
            .show()
    }
}
