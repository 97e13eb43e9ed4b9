package com.zenmerix.mvp.bean

/**
 * 配置信息
 */
data class VideoSwitchBean(
        val buttonTip: String,
        val introUrl: String,
        val emptyIntroUrl: String,
        val plusSwitch: Int,//补方服务是否可用
        val remainTime: String,//补方剩余使用次数
        val nowTime: Long,//当前时间
        val remindTip: String,
        val picker: List<PickerTime>
)
