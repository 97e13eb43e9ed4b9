/*
 * Gathers the fixed keys used by the service settings code: PID_ string codes that identify
 * individual settings, two integer video modes, and TYPE_ strings that name kinds of setting
 * entries. Code elsewhere compares data against these values, so changing a value breaks those
 * matches.
 */
package com.zenmerix.mvvm.business.servicesettings

/**
 * 服务配置相关的静态变量
 */
object ServiceSettingsConstant {
    /**
     * The PIDs are strings, not numbers, so they must be compared with string equality.
     */
    const val PID_VIDEO_DURATION =  "401"   //视频问诊时长
    const val PID_PATIENT_PRICE_DIFF = "402"    //患者差价设置
    const val PID_VIDEO_PRICE = "403"   //视频问诊设置
    const val PID_OFFLINE_PRICE = "404"   //线下面诊设置
    const val PID_ONLINE_PRICE = "405"   //在线问诊设置
    const val PID_ONLINE_FURTHER_PRICE = "406"   //在线复诊设置
    const val PID_VIDEO_MODE = "407"    //视频问诊接单模式
    const val PID_DAY_ORDER_LIMIT = "408"    //每日接单上限
    const val PID_ALLOW_PATIENT_CHOOSE_TIME = "409"    //允许患者选择时段
    const val PID_FREE_QUES_SWITCH = "410"    //答疑功能开关
    const val PID_FREE_QUES_TIMES = "411"    //每天答疑次数系数
    const val PID_QUES_VALID_PERIOD = "412"    //答疑订单有效期
    const val PID_PRE_TIP = "413"     //视频预约提示
    const val PID_VIDEO_COVER = "414"    //视频封面
    const val PID_VIDEO_SCHEDULER = "415"    //视频问诊排班

    /**
     * Integer mode values for the video order-taking setting, unlike the string PIDs above.
     */
    const val VIDEO_MODE_REGULAR = 1
    const val VIDEO_MODE_FLEXIBLE = 2

    /*
     * 服务设置数据类型
     *
     * bigHeader 大标题
     */
    const val TYPE_BIG_HEADER = "bigHeader"

    /*
     * 服务设置数据类型
     *
     * bigSwitch 服务设置开关项
     *
     */
    const val TYPE_BIG_SWITCH = "bigSwitch"

    /*
     * 服务设置数据类型
     *
     * mediumSwitch 服务设置开关项
     *
     */
    const val TYPE_MEDIUM_SWITCH = "mediumSwitch"

    /*
     * 服务设置数据类型
     *
     * inquirySheet 问诊单模板
     *
     */
    const val TYPE_INQUIRY_SHEET = "inquirySheet"

    /*
     * 服务设置数据类型
     *
     * calendar 日期选择项
     *
     */
    const val TYPE_CALENDAR = "calendar"

    /*快捷预约时间*/
    const val TYPE_QUICK_SCHEDULE = "quickInterviewSchedule"

    /*
     * 服务设置数据类型
     *
     * input 编辑服务项
     *
     */
    const val TYPE_INPUT = "input"

    /*
     * 服务设置数据类型
     *
     * tinySwitch 开关项
     */
    const val TYPE_TINY_SWITCH = "tinySwitch"

    /*
     * 服务设置数据类型
     *
     * editDesc 编辑说明
     *
     */
    const val TYPE_EDIT_DESC = "editDesc"

    /**
     * The value is "text", which differs from the constant's name.
     */
    const val TYPE_SHOW_TEXT = "text"

    /**
     * Has no TYPE_ prefix, but it is a plain string key like the others.
     */
    const val VOLUNTEER_BLACK_LIST = "volunteerBlackList"

    //灰度接口
    const val TYPE_GREY_INTERFACE = "greyInterface"
    const val TYPE_NATIVES = "natives"
    const val TYPE_PICKER = "picker"
    const val TYPE_VIDEO_COVER = "videoCover"

    /**
     * A subtype value, kept separate from the TYPE_ strings.
     */
    const val SUBTYPE_HIDE_SERVICE = "hideService"
}
