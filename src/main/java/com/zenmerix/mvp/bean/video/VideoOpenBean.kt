/*
 * Holds the settings that open the video feature, including a schedule, tip and intro text, config
 * items and cover info. It is passed as a Parcelable.
 */
package com.zenmerix.mvp.bean.video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class VideoOpenBean(
    var mode: Int,
    var switchVideo: Int,
    var currentStep: Int,
    val weekDayList: List<List<VideoTimeBean>>,
    val preInquiryTipUrl: String,
    var preInquiryTip: String,
    val videoIntroUrl: String,
    val configItemList: List<VideoConfigItem>,
    val videoCoverInfo: VideoCoverBean
) : Parcelable
