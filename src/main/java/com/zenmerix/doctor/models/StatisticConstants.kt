/*
 * Compile-time string constants for statistics labels, grouped as page names, home actions, entry
 * sources and key names.
 */
package com.zenmerix.doctor.models

object StatisticConstants {
    /**
     * Being const val, these values are inlined where they are used, so callers must be recompiled
     * after a value changes.
     */
    const val PAGE_HOME = "首页"
    const val PAGE_HOME_SETTING = "首页设置页"
    const val PAGE_ME = "我的页"
    const val PAGE_CHAT_SETTING = "对话页菜单设置页"
    const val PAGE_TODO = "待办事项页"
    const val PAGE_TODO_LIST = "待办事项列表页"

    const val HOME_VIEW_ALL = "查看全部"
    const val HOME_VIDEO_CONSULT = "视频问诊"
    const val HOME_SETTING = "首页设置"
    const val TODO_ON = "今日待办展示-开"
    const val TODO_OFF = "今日待办展示-关"
    const val STR_TODAY = "今"

    const val FROM_ENTRY = "fromEntry"
    const val ENTRY_HOME_TODO = "首页-待办事项"
    const val ENTRY_PAGE_TODO = "待办事项页-待办事项"
    const val ENTRY_CONSULT_LIST = "咨询列表"
    const val ENTRY_PATIENT_INFO = "患者档案页"
    const val ENTRY_DIAG_CHAT = "已开处方-查看对话"
    const val ENTRY_OTHER = "其他"

    /**
     * Plain ASCII key, unlike the Chinese labels around it.
     */
    const val MSG_TYPE = "msgType"

    const val ENTRY_PUSH = "通知栏push"
}
