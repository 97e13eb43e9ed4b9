/*
 * Builds analytics payloads for the popup, card and poster screens and sends them down one of two
 * reporting paths. The popup events go to Track.trackInfo with an explicit exposure or click event
 * type, and always carry the current BaseConfig.EUID as doctor_id. The card and poster events go
 * to PV.trackWith with only the screen-specific keys. Each function fills a HashMap sized to its
 * key count before sending.
 */
package com.zenmerix.mvvm.goldbianque.track

import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.utils.PV
import com.zenmerix.tracker.combine.EventType
import com.zenmerix.tracker.combine.Track

object BianQueDataTrack {

    fun goldenDoctorPopupExposure(isJoin: Boolean = false){
        val map = HashMap<String, Any>(2)
        map["doctor_id"] = BaseConfig.EUID
        // The join flag is sent as a Chinese yes or no string, and is no when isJoin is omitted.
        map["golendoctor_doctor"] = if (isJoin) "是" else "否"
        Track.trackInfo("goldendoctor_popup_exposure", map, EventType.ExposureEvent)
    }

    fun goldenDoctorPopupClick(isJoin: Boolean = false, clickName : String?){
        val map = HashMap<String, Any>(3)
        map["doctor_id"] = BaseConfig.EUID
        map["golendoctor_doctor"] = if (isJoin) "是" else "否"
        // A null click name is sent as an empty string, so the map never holds a null value.
        map["mall_popup_click_name"] = clickName ?: ""
        Track.trackInfo("goldendoctor_popup_click", map, EventType.ClickEvent)
    }

    /**
     * 名片界面
     * btnName：按钮的名字
     */
    fun trackDoctorCardBtnClick(hideHospital:Boolean,cardStyle:String,btnName : String){
        val map = HashMap<String,Any>(3)
        // This flag is stored as a Boolean value, unlike the popup join flag, which becomes a
        // string.
        map["if_hide_hospital"] = hideHospital
        map["card_style"] = cardStyle
        map["click_card_button"] = btnName
        PV.trackWith("click_card", map)
    }

    /**
     * 海报界面
     * btnName : 按钮的名字
     */
    fun trackDoctorPosterBtnClick(btnName : String){
        val map = HashMap<String,Any>(1)
        map["click_golendoctor_poster_button"] = btnName
        PV.trackWith("click_golendoctor_poster", map)
    }

    /**
     * 进入海报界面
     * source ： 进入来源
     */
    fun trackDoctorPosterPreEntrance(source : String){
        val map = HashMap<String,Any>(1)
        map["pages_golendoctor_referrer"] = source
        PV.trackWith("pages_golendoctor_poster", map)
    }
}
