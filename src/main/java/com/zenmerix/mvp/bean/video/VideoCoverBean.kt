/*
 * Parcelable doctor cover data; each convert overload sets doctorPrice in place from the entry
 * indexed "39" and returns this.
 */
package com.zenmerix.mvp.bean.video

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class VideoCoverBean(
    var videoCoverUrl: String,
    val doctorName: String,
    val doctorOrgan: String,
    val doctorTitle: String,
    val labelList: List<String>,
    val showBigPic: Boolean,
    val doctorOrganClass: String,
    val skill: String,
    /** 诊疗价格 */
    var doctorPrice: String?,
    var changePic: Boolean?
) : Parcelable {

    fun convert(openBean: VideoOpenBean): VideoCoverBean {
        // No match leaves doctorPrice as an empty string, not null.
        doctorPrice = openBean.configItemList.firstOrNull { it.index == "39" }?.content ?: ""
        return this
    }

    fun convert(settingBean: VideoSettingBean): VideoCoverBean {
        // Flattens the grouped items so every group is searched; the first match wins.
        doctorPrice = settingBean.items.flatten().firstOrNull { it.index == "39" }?.content ?: ""
        return this
    }
}
