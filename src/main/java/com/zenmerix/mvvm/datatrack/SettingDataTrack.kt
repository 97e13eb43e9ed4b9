/*
 * Sends two settings events through PV.trackWith: a general settings tap keyed by scene name, and
 * the disease-management-fee visibility toggle with its entry point.
 */
package com.zenmerix.mvvm.datatrack

import com.zenmerix.basemodule.utils.PV

object SettingDataTrack {
    /**
     * scene 通用设置名称
     */
    fun trackSettingClick(scene: String) {
        val map = HashMap<String, Any>()
        map["general_settings_name"] = scene
        PV.trackWith("general_settings_click", map)
    }

    /**
     * 隐藏疾病管理费
     *
     * @param entry 设置入口
     * @param hide true: 隐藏 false：显示
     */
    fun hideManagementFee(entry: String, hide: Boolean) {
        val map = HashMap<String, Any>()
        map["settings_entry"] = entry
        // The hide flag is sent as a raw Boolean, so true means hidden.
        map["if_hide"] = hide
        PV.trackWith("hide_disease_management_fee", map)
    }
}
