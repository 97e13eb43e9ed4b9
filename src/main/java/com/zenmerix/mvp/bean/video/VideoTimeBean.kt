/*
 * Parcelable time window on one weekday, with its start time, order limit and reservable flag.
 */
package com.zenmerix.mvp.bean.video

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class VideoTimeBean(
    val dayOfWeek: Int,
    val periodOfDay: String,
    val windowTitle: String,
    var startTime: String,
    var orderLimit: Int,
    var reservable: Int,
) : Parcelable {
    companion object {
        /**
         * Copies every field into a new instance, so the copy's mutable fields can change without
         * touching the source.
         */
        fun clone(bean: VideoTimeBean): VideoTimeBean {
            return VideoTimeBean(
                bean.dayOfWeek,
                bean.periodOfDay,
                bean.windowTitle,
                bean.startTime,
                bean.orderLimit,
                bean.reservable
            )
        }
    }
}
