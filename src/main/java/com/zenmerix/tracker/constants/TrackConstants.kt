/*
 * Collects the string keys and fixed values used to build tracking logs. Most param keys spell the
 * same names as the fields of CommonParamsInfo, such as appId, sessionId, utdid and ts. The
 * business, behaviour and leave values match the literals bu, bhv and leave that SensorPVAdapter
 * writes for its leave event.
 */
package com.zenmerix.tracker.constants

/**
 * 量化埋点常量
 */
object TrackConstants {

    const val EVENT_PREFIX = "xl_"

    /** 需求文档需要的param字段 start **/
    const val PARAM_APP_ID: String = "appId"               // app的唯一标识id，比如：doctor doc_consultation_list
    const val PARAM_VERSION: String = "version"            // 日志协议版本，比如1.0.0
    /** 需求文档需要的param字段 end **/

    //参数字段
    const val PARAM_SESSION_ID: String = "sessionId"
    const val PARAM_DEVICE: String = "device"      // 手机型号
    const val PARAM_OS: String = "os"              // 操作系统类型
    const val PARAM_USER: String = "user"          // 用户id
    const val PARAM_NICK: String = "nick"          // 昵称
    const val PARAM_ENV: String = "env"            // 当前操作环境
    /**
     * d1 to d5 and t1 to t3 are generic slots whose meaning is not fixed here.
     */
    const val PARAM_D1: String = "d1"              // 默认字段
    const val PARAM_D2: String = "d2"              // 默认字段
    const val PARAM_D3: String = "d3"              // 默认字段
    const val PARAM_D4: String = "d4"              // 默认字段
    const val PARAM_D5: String = "d5"              // 默认字段
    const val PARAM_T1: String = "t1"              // 自定义
    const val PARAM_T2: String = "t2"
    const val PARAM_T3: String = "t3"
    const val PARAM_AB: String = "ab"              // 当前进入场景
    const val PARAM_NET: String = "net"
    const val PARAM_UA: String = "ua"              // 用户设备UserAgent
    const val PARAM_TIMESTAMP: String = "ts"        // 日志生成时间
    const val PARAM_PAGE: String = "page"           // 操作页面对象
    const val PARAM_EVENT_ID: String = "eventId"    // 事件标签
    const val PARAM_UTD_ID: String = "utdid"
    const val PARAM_USER_TYPE = "userType"

    //操作环境字段
    const val ENV_TEST: String = "b" //测试环境
    /**
     * Only these two single-letter codes are defined for the env field.
     */
    const val ENV_RELEASE: String = "d" //线上环境

    //网络访问类型
    const val NET_WIFI: String = "Wifi"
    const val NET_MOBILE: String = "Mobile"
    /**
     * Fallback beside the Wifi and Mobile values that CommonParamsInfo.net documents.
     */
    const val NET_UNKNOWN: String = "UNKNOWN"

    //平台前端doc_
    const val PLATFORM_DOC: String = "_doc_"

    //操作系统字段
    const val OS: String = "Android"

    // 需求文档监控类型
    const val PARAM_MONITOR: String = "monitor"
    /**
     * These values are listed under the monitor type above.
     */
    const val PARAM_REQ_SUCCESS: String = "requestSuccess" // 接口请求/交易成功
    const val PARAM_REQ_ERROR: String = "requestError"  // 接口请求/交易失败明细，含提示弹窗或toast
    const val PARAM_ERROR: String = "error"             // 代码抛错/未捕获异常
    const val PARAM_LOG: String = "log"                 // 日志级别

    // 事件类型
    const val PARAM_CLICK: String = "click"     // 点击
    const val PARAM_INPUT: String = "input"     // 输入
    const val PARAM_ENTER: String = "pv"        // 进入页面
    /**
     * SensorPVAdapter uses this value as a literal when it sends doc_view_core_page as a leave
     * event.
     */
    const val PARAM_LEAVE: String = "leave"     // 离开页面
    const val PARAM_EXPOSURE: String = "exp"    // 曝光事件
    const val PARAM_CLIPBOARD: String = "clipboard"     // 粘贴

    // 需求文档参数编码
    const val PARAM_API: String = "api"             // 接口请求地址
    const val PARAM_BIZ: String = "bu"              // 业务域
    const val PARAM_BHV: String = "bhv"             // 行为
    const val PARAM_HIDDEN: String = "hidden"
    /**
     * resume and pause mark the app moving to the foreground and the background, next to the
     * page-level pv and leave.
     */
    const val PARAM_RESUME: String = "resume"       // APP从后台转入到前台
    const val PARAM_PAUSE: String = "pause"         // APP从前台转入到后台
}
