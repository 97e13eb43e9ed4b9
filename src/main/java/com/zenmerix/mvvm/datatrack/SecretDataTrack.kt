/*
 * Sends analytics events for the fixedprescription settings, share, purchase-limit and
 * save-to-album screens through PV.trackWith. Each call builds a new map and fills nullable ids,
 * names, types and entries with "" so every key is always present. The two share methods put the
 * id under "secret_id", while the other methods use "fixedprescription_id". Renaming one set of
 * keys does not change the other.
 */
package com.zenmerix.mvvm.datatrack

import com.zenmerix.basemodule.utils.PV

object SecretDataTrack {


    /**
     * 秘方功能设置页点击
     */
    fun secretSetPageClick(clickZone: String, secretId: String?, name: String?) {
        val map = HashMap<String, Any>()
        //点击区域
        map["click_zone"] = clickZone
        // A null id becomes "", the same fallback used for name and type throughout this object.
        map["fixedprescription_id"] = secretId ?: ""
        map["fixedprescription_name"] = name ?: ""
        PV.trackWith("fixedprescription_function_settings_page_click", map)
    }
    /**
     * 秘方分享点击
     *
     * @param shareEntry 分享入口
     */
    fun fixedprescriptionShareClick(shareEntry: String?, secretId: String?, type: String?, name: String?) {
        val map = HashMap<String, Any>()
        //分享入口
        map["share_entry"] = shareEntry ?: ""
        //秘方id
        map["secret_id"] = secretId ?: ""
        //秘方类型
        map["fixedprescription_type"] = type ?: ""
        map["fixedprescription_name"] = name ?: ""
        PV.trackWith("fixedprescription_share_click", map)
    }


    /**
     * 秘方分享方式点击
     *
     * @param way 分享方式
     * @param shareEntry 分享入口
     */
    fun fixedprescriptionShareWayClick(
        way: String, shareEntry: String?,
        secretId: String?, type: String?, name: String?
    ) {
        val map = HashMap<String, Any>()
        //分享入口
        map["share_entry"] = shareEntry ?: ""
        //秘方id
        map["secret_id"] = secretId ?: ""
        // The way is the only required value for this event, so it is stored without a fallback.
        map["fixedprescription_share_way"] = way
        //秘方类型
        map["fixedprescription_type"] = type ?: ""
        map["fixedprescription_name"] = name ?: ""
        PV.trackWith("fixedprescription_share_way_click", map)
    }

    fun buyLimitPageClick(clickZone: String, name: String?, secretId: String?, selectedNum: Int) {
        val map = HashMap<String, Any>()
        //点击区域
        map["click_zone"] = clickZone
        //秘方名称
        map["fixedprescription_name"] = name ?: ""
        map["fixedprescription_id"] = secretId ?: ""
        //已选秘方数量
        map["purchase_restrictions_selected_number"] = selectedNum
        PV.trackWith("fixedprescription_purchase_restrictions_page_click", map)
    }

    // 秘方保存到相册

    fun saveToAlbum(type: String?, name: String?, secretId: String?) {
        val map = HashMap<String, Any>()
        // The payload has the same three keys as the purchase-limit page but no click zone.
        map["fixedprescription_type"] = type ?: ""
        map["fixedprescription_name"] = name ?: ""
        map["fixedprescription_id"] = secretId ?: ""
        PV.trackWith("fixedprescription_save_to_album", map)
    }

}
