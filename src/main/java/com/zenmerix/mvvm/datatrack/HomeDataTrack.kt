package com.zenmerix.mvvm.datatrack

import com.zenmerix.basemodule.utils.PV
import com.zenmerix.basemodule.utils.XLLog

object HomeDataTrack {

    /**
     * This resolves to "HomeDataTrack" and is used only for the debug log in trackSessionPage.
     */
    private val logTag = HomeDataTrack::class.java.simpleName

    fun bannerClick(bannerId: String, bannerTitle: String?) {
        val map = HashMap<String, Any>(1).apply {
            put("banner_id", bannerId)
            // A null title is sent as "", so the key is always present in the payload.
            put("banner_title", bannerTitle ?: "")
        }
        PV.trackWith("banner_click", map)
    }

    fun trackCalendarClick(isToday: Boolean) {
        val map = HashMap<String, Any>()
        // The flag is stored as a Boolean, not as text.
        map["is_today"] = isToday
        PV.trackWith("calendar_click", map)
    }

    fun trackChatBtnClick(btnName: String) {
        val map = HashMap<String, Any>()
        map["session_page_Bottom_button_name"] = btnName
        PV.trackWith("dialog_page_button_click", map)
    }

    fun trackChatFuncClick(name: String, patientId: String) {
        val map = HashMap<String, Any>()
        map["bottom_button_name"] = name
        map["patient_id"] = patientId
        PV.trackWith("click_the_button_at_the_bottom_of_the_dialog_page", map)
    }

    fun trackChatMenuSwipe(page: Int) {
        val map = HashMap<String, Any>()
        // The page count goes in as an Int under the same key that trackNineSquareSlide uses; only
        // the event name differs.
        map["number_of_sliding_screens"] = page
        PV.trackWith("dialog_page_menu_direction", map)
    }

    fun trackConsultationClick(serviceName: String?, enableStatus: Boolean?) {
        val map = HashMap<String, Any>()
        map["nine_squares_name"] = serviceName ?: ""
        // A null status is reported as false, so an unknown state looks the same as a closed one.
        map["is_open"] = enableStatus ?: false
        PV.trackWith("consultation_services_click", map)
    }

    fun trackCorePage(pageUrl: String, stayTime: Long) {
        val map = HashMap<String, Any>()
        map["doc_view_core_page_url"] = pageUrl
        // There is no unit conversion: the number is just followed by "s", so a stayTime of 15
        // becomes "15s".
        map["doc_stay_time"] = stayTime.toString() + "s"
        PV.trackWith("doc_view_core_page", map)
    }

    fun trackHomeSettingPageButton(buttonState: Boolean) {
        val map = HashMap<String, Any>()
        // The Boolean is not sent as is. True and false each map to one of two fixed labels.
        map["home_page_setting_Button_name"] = if (buttonState) "今日待办展示-开" else "今日待办展示-关"
        PV.trackWith("settings_page_buttons", map)
    }

    fun trackHomeSettingsClick() {
        val map = HashMap<String, Any>()
        map["click_todo_name"] = "首页设置"
        PV.trackWith("home_Settings_Click", map)
    }

    fun trackMenuMoreExposure(modules: String) {
        val map = HashMap<String, Any>()
        // All three pop-up exposure events put their text under the same
        // "includesfunctional_modules" key and differ only by event name.
        map["includesfunctional_modules"] = modules
        PV.trackWith("dialog_page_menu_see_more_popup_exposure", map)
    }

    fun trackMoreFuncExposure(funcName: String) {
        val map = HashMap<String, Any>()
        map["includesfunctional_modules"] = funcName
        PV.trackWith("nine_squares_see_more_popup_exposure", map)
    }

    fun trackMoreServiceExposure(serviceName: String) {
        val map = HashMap<String, Any>()
        map["includesfunctional_modules"] = serviceName
        PV.trackWith("consultation_services_see_more_popup_exposure", map)
    }

    fun trackMyPageClick(name: String) {
        val map = HashMap<String, Any>()
        map["entry_name"] = name
        PV.trackWith("my_page_module_click", map)
    }

    fun trackNineSquareSlide(numOfScreen: Int) {
        val map = HashMap<String, Any>()
        map["number_of_sliding_screens"] = numOfScreen
        PV.trackWith("nine_squares_direction", map)
    }

    fun trackNums(name: String, targetTitle: String) {
        val map = HashMap<String, Any>()
        map["quantity_name"] = name
        // The targetTitle argument is stored as given under the jump URL key.
        map["quantity_jump_url"] = targetTitle
        PV.trackWith("quantity_click", map)
    }

    /**
     * @param sourceEntry 进入会话页面的前置入口
     * @param stayTime 页面停留时长，单位 s
     * @param messageType 消息类型，仅在入口为通知栏push时上报
     */
    fun trackSessionPage(sourceEntry: String, stayTime: Long, messageType: String?) {
        XLLog.d(logTag, "trackSessionPage  entry $sourceEntry stayTime $stayTime")
        val map = HashMap<String, Any>()
        map["front_entry_to_the_core_page"] = sourceEntry
        map["doc_stay_time"] = stayTime.toString() + "s"
        // The message type is added only when the entry is exactly the fixed push label and
        // messageType is non-null. Otherwise the key is left out rather than sent empty.
        if ("通知栏push" == sourceEntry && messageType != null) {
            map["message_type"] = messageType
        }
        PV.trackWith("view_Session_page", map)
    }

    fun trackSquareClick(funcName: String) {
        val map = HashMap<String, Any>()
        map["nine_squares_name"] = funcName
        // This is always true for this event, whatever the caller passes.
        map["is_new"] = true
        PV.trackWith("nine_squares_click", map)
    }

    fun trackTodoClick(
        pageName: String, backlogType: String?,
        typeOfBacklogOrders: String?,
        disableServiceType: String?, activityName: String?,
        isHome: Boolean = false
    ) {
        val map = HashMap<String, Any>()
        map["page_name"] = pageName
        //待办类型
        map["backlog_type"] = backlogType ?: ""
        //订单种类
        map["type_of_backlog_orders"] = typeOfBacklogOrders ?: ""
        //咨询未开通类型
        map["type_of_consultation_not_opened"] = disableServiceType ?: ""
        map["activity_name"] = activityName ?: ""
        val s = if (isHome) "home_page_card_click" else "todo_page_card_click"
        PV.trackWith(s, map)
    }

    fun trackTodoPageModuleClick(tabName: String, tabNum: Int) {
        val map = HashMap<String, Any>()
        map["backlog_page_button_name"] = tabName
        map["button_number"] = tabNum
        PV.trackWith("todo_page_module_click", map)
    }

    fun trackViewAllClick(numberOfBacklog: Int) {
        val map = HashMap<String, Any>()
        map["click_todo_name"] = "查看全部"
        map["number_of_backlog"] = numberOfBacklog
        PV.trackWith("view_All_Click", map)
    }
}
