package com.zenmerix.mvvm.business.servicesettings.bean

import androidx.annotation.Keep
import com.zenmerix.doctor.models.MonthData
import com.zenmerix.mvp.bean.video.VideoCoverBean
import java.io.Serializable

/**
 * 视频设置实体
 */
@Keep
data class VideoSettingBean(
    /**
     * 1-模式一 2-模式二
     */
    var modeList: List<Int>,
    /**
     * 模式一 开关
     */
    var switchVideo: Int,

    /**
     * 问诊单采集h5页面链接
     */
    var preInquiryTipUrl: String,

    /**
     *模式一未开通原因列表
     */
    val items: List<ServiceConfigItemBean>,
    /**
     * 模式二封面数据
     */
    val videoCoverInfo: VideoCoverBean,
    /**
     * 接单数图表数据
     */
    val monthDataList: List<MonthData>,
    /**
     * 视频问诊简介url
     */
    val videoIntroUrl: String? = null,

    /**
     * 模式二今日接单数
     */
    val modeTwoTodayOrderCnt: Int
) : Serializable
