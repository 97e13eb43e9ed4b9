/*
 * Deprecated holder for video settings: mode, switch flag, per-weekday time lists, pre-inquiry
 * tip, config items and cover.
 */
package com.zenmerix.mvp.bean.video

@Deprecated("")
class VideoSettingBean(
    var mode: Int,
    var switchVideo: Int,
    val weekDayList: List<List<VideoTimeBean>>,
    var preInquiryTip: String,
    var preInquiryTipUrl: String,
    val items: List<List<VideoConfigItem>>,
    val videoCoverInfo: VideoCoverBean
)
