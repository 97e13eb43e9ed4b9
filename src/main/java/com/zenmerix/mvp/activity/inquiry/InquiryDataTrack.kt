/*
 * Sends analytics events for inquiry screens. Each function puts the given values under fixed
 * property keys in a map and passes it, with the event name, to PV.trackWith.
 */
package com.zenmerix.mvp.activity.inquiry

import com.zenmerix.basemodule.utils.PV

/**
 * desc: 问诊事件埋点
 */
object InquiryDataTrack {


    /**
     * 选择联系人页面浏览
     * referral_select_patients
     * @param scene 进入场景
     */
    fun trackSelectContacts(scene: String) {
        // A new map is built on every call, so properties from one event never carry over into
        // another.
        val map = java.util.HashMap<String, Any>()
        map.put("referral_select_patients_scene", scene)
        PV.trackWith("referral_select_patients", map)
    }


    /**
     * 分享问诊单
     * share_consultation_notes
     * @param entry 分享入口
     * @param name 问诊单名称
     */
    fun trackShareInquiry(entry: String, name: String) {
        val map = java.util.HashMap<String, Any>()
        map.put("share_consultation_notes_entry", entry)
        map.put("consultation_notes_name", name)
        PV.trackWith("share_consultation_notes", map)
    }

    const val SHARE_TYPE = "6" //分享类型



}
