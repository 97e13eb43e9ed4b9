/*
 * Parcelable configuration entry with a mutable content field, convertible into a
 * ConfigItemNormal.
 */
package com.zenmerix.mvp.bean.video

import android.os.Parcelable

import com.zenmerix.doctor.models.ConfigItemNormal

import kotlinx.parcelize.Parcelize

@Parcelize
class VideoConfigItem(
    val index: String,
    val title: String,
    val subTitle: String,
    val tip: String,
    val type: String,
    /** 设置的内容 */
    var content: String,
    val format: String
) : Parcelable {

    companion object {
        /**
         * Carries index, titles, content, tip and format over; the true and 0 arguments are fixed
         * for every item.
         */
        fun convert(it: VideoConfigItem): ConfigItemNormal {
            return ConfigItemNormal(it.index, it.title, it.subTitle, it.content, true, 0, it.tip, format = it.format)
        }
    }
}
