/*
 * Maps each consult mode to an integer code and display text.
 */
package com.zenmerix.mvp.bean.enumBean

enum class ConsultModeEnum(val type: Int, val desc: String) {
    NOT_SEND(1, "不发送"),
    SEND_FILL_OPTIONAL(2, "发送可跳过"),
    SEND_FILL(3, "发送必填");
}
