/*
 * Types home to-do items by integer code 0 to 4, parsed through a static lookup.
 */
package com.zenmerix.mvp.bean.enumBean

enum class EnumHomeTodo(val type: Int) {
    TODO_VIDEO_SERVER(0),//"视频问诊受诊"
    TODO_VIDEO_CONFIRM(1),//"视频问诊确认"
    TODO_DIAGNOSIS_CONFIRM(2),//"面诊问诊确认"
    TODO_STUDIO_CONFIRM(3),//"工作室确认诊断"
    TODO_STUDIO_UNDIAGNOSED(4);//"工作室应相见未见"

    companion object {
        @JvmStatic
        fun parse(value: Int): EnumHomeTodo {
            // An unmatched value throws NullPointerException from !!, e.g. parse(5).
            return values().firstOrNull { it.type == value }!!
        }
    }
}
