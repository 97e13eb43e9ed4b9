/*
 * Process-wide mutable holder for the common fields sent with every log; SensorTrack reads user
 * and uniqueUid from it. ts is a val set once when the object is first used, so it stays the same
 * for every log.
 */
package com.zenmerix.tracker.constants

object CommonParamsInfo {
    /** 手机型号*/
    var device = ""
    /** app唯一标识id，比如：doctor doc_consultation_list*/
    var appId = ""
    /** 日志协议版本，比如1.0.0*/
    var version = ""
    /** 操作页面id*/
    var page = ""
    /** 日志生成时间*/
    val ts = System.currentTimeMillis().toString()
    /** 用户id*/
    var user = ""
    /** 昵称*/
    var nick = ""
    var sessionId = ""
    /** 当前操作环境*/
    var env = ""
    /** 当前进入场景，如果有多个请使用逗号”,”进行拼接*/
    var ab = ""
    /** 移动设备的唯一标识*/
    var utdid = ""
    /** 用于神策的用户唯一id值*/
    var uniqueUid = ""
    /** 用户类型*/
    var userType = ""
    /** 移动网络类型，值可以是Mobile/Wifi*/
    var net = ""
    /** 操作系统类型 */
    const val os: String = "Android"
    /** 用户设备UserAgent*/
    const val ua: String = ""
}
