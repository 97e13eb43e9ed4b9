/*
 * Pairs diagnostic error keys with display text; no lookup is defined.
 */
package com.zenmerix.mvp.bean.enumBean

enum class DiagnosticErrorEnum(val key: String, val desc: String) {
    SUPPLEMENT("supplement", "医嘱提醒"),
    BIAN_BING("bianBing", "辨病"),
    SYMPTOM("symptom", "辩证"),
    CHIEF_COMPLAINT("chiefComplaint", "主诉")

}
