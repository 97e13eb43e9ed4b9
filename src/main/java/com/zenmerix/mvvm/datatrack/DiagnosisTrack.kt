/*
 * Builds analytics events for the prescription-writing flow. Each method packs its arguments into
 * a HashMap<String, Any> under fixed snake_case keys and hands the map, with a fixed event name,
 * to PV.trackWith; one method instead calls PV.track with only a name. Nullable strings become ""
 * before they go in, because the map's values are non-null. Several methods also add
 * diagnosis_event_id, read from DiagInfoSingle at call time, so that singleton must hold the
 * current id before they run. The SOURCE_ constants name the prescription entry points reported
 * under entry_make_prescription.
 */
package com.zenmerix.mvvm.datatrack

import com.zenmerix.basemodule.utils.PV
import com.zenmerix.doctor.utils.DateParseUtil
import com.zenmerix.mvp.single.DiagInfoSingle
import java.util.Date
import java.util.HashMap

object DiagnosisTrack {
    // 自定义变量
    // 入口-生成处方来源   参考字段 entry_make_prescription
    // 说明：来自那个入口生成的处方
    const val SOURCE_CHAT = "对话页-辨证开方"
    /**
     * Each constant's text is the value that appears in entry_make_prescription when the constant
     * is passed to the methods below. Changing the text changes the reported value, not any logic
     * in this object.
     */
    const val SOURCE_PAI_FANG_DETAILS = "处方待确认页-修改处方"
    const val SOURCE_BEEN_PRICED_AGAIN = "处方已划价页-再次开方"
    const val SOURCE_TO_BE_SENT = "处方已生成页-再次开方"
    const val SOURCE_SEARCH_AGAIN = "搜索页-再次开方"
    const val SOURCE_VIDEO_ING = "视频中-辨证开方"
    const val SOURCE_DRAFTS = "草稿箱-再次开方"
    const val SOURCE_STUDIO_TODAY_FACE = "工作室今日面诊-开方"
    const val SOURCE_STUDIO_ORDER_RECORDS = "工作室订单记录-开方"
    const val SOURCE_PATIENTS_ARCHIVES = "患者档案-开方"
    const val SOURCE_VIEW_CASE = "查看病例页-再次开方"
    const val SOURCE_ORDER_DETAILS = "订单详情页-再次开方"
    const val SOURCE_CONSULTATION_FORM = "问诊单-开方"
    const val SOURCE_VIDEO_ORDER_LIST = "视频问诊-去开方"
    const val SOURCE_PRESCRIPTION_COUNT = "开方数-再次开方"
    const val SOURCE_DIRECT_PAI_FANG = "直接拍方" // 直接拍方按钮
    const val SOURCE_OVERALL_TREATMENT_PLAN = "查看整体治疗方案页-再次开方"
    const val SOURCE_PHONE_INVITE = "手机号邀请患者"
    const val SOURCE_WECHAT_INVITE = "微信邀请患者"
    /**
     * 进入复方开方页面
     * parameter - entryMakePrescription 生成方式来源用于统计
     * parameter - ifSquarePageOldVersion 是否老版本开方页
     * parameter - ifSquarePageBigVersion 是否大版本开方页
     * parameter - ifSquarePageDisplayMedicalInstitutions 是否展示机构选择
     * parameter - ifShareByWechat 是否有微信分享
     * parameter - ifMultiPrescriptionSupport 是否支持多开方
     * parameter - outpatientId 门诊id
     */
    @JvmStatic
    fun enterDiagnosisPage(
        entryMakePrescription: String?,
        ifSquarePageOldVersion: Boolean,
        ifSquarePageBigVersion: Boolean,
        ifSquarePageDisplayMedicalInstitutions: Boolean,
        ifShareByWechat: Boolean,
        ifMultiPrescriptionSupport: Boolean,
        outpatientId: String? = ""
    ) {
        val hashMap: HashMap<String, Any> = HashMap()
        // A null source is stored as "", so the key is always present. The default on outpatientId
        // covers only omitted Kotlin arguments; an explicit null is caught by the same ?: further
        // down.
        hashMap["entry_make_prescription"] = entryMakePrescription ?: ""
        // This is read from the DiagInfoSingle singleton when the method runs, so the event
        // carries whatever diagnosis event id the singleton holds at that moment.
        val diagnosisEventId = DiagInfoSingle.getInstance().diagnosisEventId
        hashMap["diagnosis_event_id"] = diagnosisEventId
        hashMap["if_square_page_old_version"] = ifSquarePageOldVersion
        hashMap["if_square_page_big_version"] = ifSquarePageBigVersion
        hashMap["if_square_page_display_medical_institutions"] = ifSquarePageDisplayMedicalInstitutions
        hashMap["if_share_by_wechat"] = ifShareByWechat
        hashMap["if_multi_prescription_support"] = ifMultiPrescriptionSupport
        hashMap["outpatient_id"] = outpatientId ?: ""
        PV.trackWith("enter_diagnosis_page", hashMap)
    }

    /**
     * 开具处方点击事件埋点
     * onlineOpenPageButtonName 点击的按钮名称
     */
    @JvmStatic
    fun onlineOpenPageButtonClick(
        entryMakePrescription: String?,
        onlineOpenPageButtonName: String = "",
        outpatientId: String? = ""
    ) {
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["entry_make_prescription"] = entryMakePrescription ?: ""
        val diagnosisEventId = DiagInfoSingle.getInstance().diagnosisEventId
        hashMap["diagnosis_event_id"] = diagnosisEventId
        // The button name is non-null with a default of "". Omitting it sends an empty name rather
        // than dropping the key.
        hashMap["online_open_page_button_name"] = onlineOpenPageButtonName
        hashMap["outpatient_id"] = outpatientId ?: ""
        PV.trackWith("online_open_page_button_click", hashMap)
    }

    /**
     * 提交处方完成埋点
     * parameter - entryMakePrescription 生成方式来源用于统计
     * parameter - ifSquarePageOldVersion 是否老版本开方页
     * parameter - ifSquarePageBigVersion 是否大版本开方页
     * parameter - ifSquarePageDisplayMedicalInstitutions 是否展示机构选择
     * parameter - ifShareByWechat 是否有微信分享
     * parameter - ifMultiPrescription 是否多开方
     * parameter - prescriptionNumber   处方数量
     * parameter - whetherPrescriptionVisibleBeforePurchasing 处方是否购买前可见
     * parameter - selectedPharmacy 选择中的药房
     * parameter - quantityOfHerbs 配药数
     */
    @JvmStatic
    fun clickSendDiagnosisOk(
        entryMakePrescription: String? = "",
        ifSquarePageOldVersion: Boolean,
        ifSquarePageBigVersion: Boolean,
        ifSquarePageDisplayMedicalInstitutions: Boolean,
        ifShareByWechat: Boolean,
        ifMultiPrescription: Boolean,
        prescriptionNumber: Int,
        whetherPrescriptionVisibleBeforePurchasing: Boolean,
        outpatientId: String? = "",
        diseaseDifferentiation: String? = "",
        dialectic: String? = "",
        selectedPharmacy: String? = "",
        quantityOfHerbs: Int,
    ) {
        val hashMap: HashMap<String, Any> = HashMap()
        // entryMakePrescription has a default, but required parameters follow it. Kotlin callers
        // can therefore skip it only by naming the later arguments.
        hashMap["entry_make_prescription"] = entryMakePrescription ?: ""
        val diagnosisEventId = DiagInfoSingle.getInstance().diagnosisEventId
        hashMap["diagnosis_event_id"] = diagnosisEventId
        hashMap["if_square_page_old_version"] = ifSquarePageOldVersion
        hashMap["if_square_page_big_version"] = ifSquarePageBigVersion
        hashMap["if_square_page_display_medical_institutions"] = ifSquarePageDisplayMedicalInstitutions
        hashMap["if_share_by_wechat"] = ifShareByWechat
        hashMap["if_multi_prescription"] = ifMultiPrescription
        // prescriptionNumber and quantityOfHerbs are stored as Int with no range check, so 0 or
        // negative counts are sent exactly as passed.
        hashMap["prescription_number"] = prescriptionNumber
        hashMap["outpatient_id"] = outpatientId ?: ""
        hashMap["disease_differentiation"] = diseaseDifferentiation ?: ""
        hashMap["dialectic"] = dialectic ?: ""
        hashMap["selected_pharmacy"] = selectedPharmacy ?: ""
        hashMap["quantity_of_herbs"] = quantityOfHerbs
        hashMap["whether_prescription_visible_before_purchasing"] = whetherPrescriptionVisibleBeforePurchasing
        PV.trackWith("click_send_diagnosis_ok", hashMap)
    }


    /**
     * 进入照方复制
     * 自定义参数 entry_make_prescription 生成方式来源用于统计
     */
    @JvmStatic
    fun enterPhotoRootPage(entryMakePrescription:String?  = "") {
        // Only the entry source is recorded. Unlike the prescription-page events, no
        // diagnosis_event_id is read here.
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["entry_make_prescription"] = entryMakePrescription ?: ""
        PV.trackWith("enter_photo_root_page", hashMap)
    }

    /**
     * 进入照方复制 点击按钮埋点
     * photoRootPageEntrance 照方入口
     * pharmacyDrugState 药单状态（待发送，待退款等等）
     *
     */
    @JvmStatic
    fun clickSendPharmacyRate(photoRootPageEntrance: String? = "", pharmacyDrugState: String? = "") {
        val hashMap: HashMap<String, Any> = HashMap()
        // Both arguments default to "" and nulls collapse to "", so the event always carries both
        // keys.
        hashMap["photo_root_page_entrance"] = photoRootPageEntrance ?: ""
        hashMap["pharmacy_drug_state"] = pharmacyDrugState ?: ""
        PV.trackWith("click_send_pharmacy_rate", hashMap)
    }


    /**
     * 处方发送后微信弹框点击埋点
     * parameter - prescriptionSentWechatPopupClickName 弹框点击名称
     * parameter - prescriptionSentWechatPopupPage 弹框所在页面
     */
    @JvmStatic
    fun prescriptionSentWechatPopupClick(
        diagnosisId: String? = "",
        outpatientId: String? = "",
        prescriptionSentWechatPopupClickName: String? = "",
        prescriptionSentWechatPopupPage: String? = ""
    ) {
        val hashMap = HashMap<String, Any>()
        // Here the diagnosis id comes from the caller and is stored as diagnosis_id. It does not
        // come from DiagInfoSingle's diagnosis_event_id.
        hashMap["diagnosis_id"] = diagnosisId ?: ""
        hashMap["outpatient_id"] = outpatientId ?: ""
        hashMap["prescription_sent_wechat_popup_click_name"] = prescriptionSentWechatPopupClickName ?: ""
        hashMap["prescription_sent_wechat_popup_page"] = prescriptionSentWechatPopupPage ?: ""
        PV.trackWith("prescription_sent_wechat_popup_click", hashMap)
    }

    /**
     * 处方页点击事件
     * parameter - diagnosis_id 处方ID
     * parameter - prescription_page_click_name 自定义字段：点击名称
     */
    @JvmStatic
    fun clickOnPrescriptionPage(diagnosisId: String? = "", prescriptionPageClickName: String = "") {
        val hashMap = HashMap<String, Any>()
        hashMap["diagnosis_id"] = diagnosisId ?: ""
        hashMap["prescription_page_click_name"] = prescriptionPageClickName
        PV.trackWith("click_on_prescription_page", hashMap)
    }

    /**
     * 处方列表页点击事件
     * parameter - prescriptionPagesClickName 点击名称
     */
    @JvmStatic
    fun clickPrescriptionsPage(diagnosisId: String? = "", prescriptionPagesClickName: String = "") {
        val hashMap = HashMap<String, Any>()
        hashMap["diagnosis_id"] = diagnosisId ?: ""
        // The key is the plural prescription_pages_click_name, which is distinct from the singular
        // key written by clickOnPrescriptionPage.
        hashMap["prescription_pages_click_name"] = prescriptionPagesClickName
        PV.trackWith("click_prescriptions_page", hashMap)
    }

    /**
     * 填写患者手机号弹框埋点
     * fillPatientsPhonePopupClickName 弹框点击名称
     */
    @JvmStatic
    fun fillPatientsPhonePopupClickOk(fillPatientsPhonePopupClickName: String?, whetherHistoryPatient: Boolean) {
        val hashMap = HashMap<String, Any>()
        hashMap["fill_patients_phone_popup_click_name"] = fillPatientsPhonePopupClickName ?: ""
        // The history-patient flag is stored as a Boolean, not as a string.
        hashMap["whether_history_patient"] = whetherHistoryPatient
        PV.trackWith("fill_patients_phone_popup_click_ok", hashMap)
    }

    /**
     * 填写患者手机号弹框曝光埋点
     */
    @JvmStatic
    fun fillPatientsPhonePopupExposure() {
        // PV.track receives only the event name, so this exposure event carries no properties.
        PV.track("fill_patients_phone_popup_exposure")
    }

    /**
     * 开方按钮点击埋点
     */
    @JvmStatic
    fun makePrescription(
        entryMakePrescription: String?,
        outpatientId: String? = "",
    ) {
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["entry_make_prescription"] = entryMakePrescription ?: ""
        hashMap["outpatient_id"] = outpatientId ?: ""
        // The click time comes from Date() when this method runs and is formatted by
        // DateParseUtil.setFormatDateEndWithHour, so it reflects the device clock at the moment of
        // the call.
        val clickEntryTime = DateParseUtil.setFormatDateEndWithHour(Date())
        hashMap["click_entry_time"] = clickEntryTime
        PV.trackWith("make_prescription", hashMap)
    }
}
