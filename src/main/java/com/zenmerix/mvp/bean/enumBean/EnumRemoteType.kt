/*
 * Maps each remote source to its string code; getValue returns the first entry whose code exactly
 * equals the given string, matching case.
 */
package com.zenmerix.mvp.bean.enumBean

enum class EnumRemoteType(@JvmField val type: String) {

    APP("app"),
    WECHAT("wechat"),
    NOPATIENT("noPatient"),
    CLINICAPPOINTMENT("clinicAppointment"),
    ALIPAY("aliPay"),
    BAIDU("baidu"),
    APPLE("apple"),
    ALIHOSPITAL("ALIHOSPITAL");

    fun getType(): String = type

    companion object {
        fun getValue(type: String): EnumRemoteType {
            values().forEach {
                if (it.getType() == type) {
                    return it
                }
            }
            // No match returns WECHAT, so a differently cased code such as "APP" becomes WECHAT
            // rather than APP.
            return WECHAT
        }
    }

}
