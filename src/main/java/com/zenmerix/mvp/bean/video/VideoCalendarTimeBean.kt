/*
 * Parcelable holder of two titles, a video duration and labelled period groups, each carrying a
 * list of calendar time slots.
 */
package com.zenmerix.mvp.bean.video

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class VideoCalendarTimeBean(
    val title1: String,
    val title2: String,
    val videoDuration: Int,
    val periodList: List<VideoPeriod>,
) : Parcelable {
    @Parcelize
    class VideoPeriod(
        val periodText: String,
        val timeList: ArrayList<VideoCalendarBean.CalendarBean>,
    ) : Parcelable
}
