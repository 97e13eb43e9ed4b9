/*
 * Enumerates function buttons, each pairing a string key with a label and drawable and carrying
 * mutable flags for a new badge, availability and a red dot; a companion lookup turns a key back
 * into its button.
 */
package com.zenmerix.doctor.models

import com.zenmerix.doctor.R

/**
 * The var flags live on enum singletons, so a change made anywhere is seen by every user of that
 * constant for the rest of the process.
 */
enum class EnumFunctionItem(
        val id: String,//ID
        val text: String,//名字
        val drawable: Int,//图标资源
        var showNew: Boolean,//是否显示"新"的标签
        var enable: Int = 0,//是否可用
        var showRed: Boolean = false//是否显示红点

) {
    /**
     * Every entry starts with showNew false, enable 0 and showRed false.
     */
    FUC_DIAGNOSIS("prescribe", "辨证开方", R.drawable.func_diag, false),
    FUC_PHONE("startCall", "电话沟通", R.drawable.func_phone, false),
    FUC_VIDEO("videoCall", "视频沟通", R.drawable.func_video, false),
    FUC_GUIDANCE("guidance", "开指导单", R.drawable.func_guidance, false),
    FUC_VIEW_MORE("viewMore", "查看更多", R.drawable.func_menu_more, false),
    FUC_MENU_SET("menuSet", "菜单设置", R.drawable.func_menu_set, false),
    FUC_REPLAY("quickReply", "快捷回复", R.drawable.func_quick_reply, false),

    FUC_END("endConsult", "结束问诊", R.drawable.func_end_chat, false),

    FUC_INQUIRY("applyInquiry", "发问诊单", R.drawable.func_inquiry, false),
    FUC_SEND_QUESTION("sendQuestion", "赠送提问", R.drawable.func_send_ask, false),
    FUC_COMMENT("applyComment", "邀请评价", R.drawable.func_comment, false),
    FUC_PIC("picture", "图片", R.drawable.func_pic, false),
    FUC_APPOINTMENT("appointmentInfo", "门诊预约", R.drawable.func_booking, false),
    FUC_REFUND("refund", "退款", R.drawable.func_refund, false),
    FUC_ARTICLE("article", "患教文章", R.drawable.func_article, false),
    FUC_TICKET("consultationCoupons", "亲友问诊券", R.drawable.func_ticket, false);

    companion object {
        /**
         * Scans all constants comparing id exactly; an unknown key such as "abc" returns
         * FUC_MENU_SET, never null.
         */
        fun getName(buttonKey: String): EnumFunctionItem {
            EnumFunctionItem.values().forEach {
                if (it.id == buttonKey) {
                    return it
                }
            }
            return EnumFunctionItem.FUC_MENU_SET
        }
    }
}
