/*
 * Lists three function entries with int keys 1, 2 and 4 and display text.
 */
package com.zenmerix.mvp.bean.enumBean

enum class EnumFuncType(private val key: Int, private val content: String) {
    SEND(1, "发送处方"),
    PAY(2, "代付"),
    SCAN(4, "扫码支付")
    ;
    fun getContent() = content
    fun getKey(): Int = key
}
