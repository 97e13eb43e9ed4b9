/*
 * Video prompts by index and format text; %s takes a formatted duration, and three entries have
 * empty text.
 */
package com.zenmerix.mvp.bean.enumBean

enum class EnumVideoPrompt(val idx: Int, val desc: String) {
    NONE(0, ""),
    CALLING(1, ""),
    PATIENT_UN_ANSWER(2, "已呼叫%s,患者未接听/已拒绝"),//xx分xx秒
    ABNORMAL_HANG_UP(3, "视频通话中断 时长%s"),//xx分xx秒
    DURATION_NOT_ENOUGH(4, "视频时长不足 时长%s"),//xx分xx秒 < xx分钟
    IN_CALLING(6, ""),
}
