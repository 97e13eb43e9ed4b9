/*
 * Pairs each video-call operation code with a display label and offers a lookup from numeric code
 * to label.
 */
package com.tencent.qcloud.tuikit.tuicallkit.base

enum class EnumVideoOperation(val index:Int,val content:String) {
    VIDEO_OPERATION_REFUND(3, "退款"),
    VIDEO_OPERATION_CALL(9, "叫号 or 继续叫号"),
    VIDEO_OPERATION_END_CALL(11, "结束叫号"),
    VIDEO_OPERATION_CALL_NEXT(12, "叫下一个"),
    VIDEO_OPERATION_END_ORDER(16, "确认完成"),
    VIDEO_OPERATION_REAPPOINT(17, "重约时间"),
    VIDEO_OPERATION_REAPPOINT_END_CALL(18, "结束叫号弹窗中-重约时间"),
    VIDEO_OPERATION_DIRECT_MODIFY_TYPE(22, "直接修改视频时间"),
    VIDEO_OPERATION_CANCEL_CALL(23, "取消叫号"),
    ;

    companion object{
        fun getContentByIndex(index: Int): String {
            // Scans the constants in declaration order. An unknown code such as 5 yields an empty
            // string rather than null.
            return values().find { it.index == index }?.content?:""
        }

    }

}
