/*
 * Builds analytics events for the prescription, herb-editing and pharmacy-list screens and hands
 * them to the click, exposure, input and combined trackers. Session identity lives in shared
 * fields that setBaseParams fills. Almost every event method creates a fresh map, calls
 * putCommonParams to copy that identity in, adds its own keys, and sends. The fields persist
 * across calls and are read at send time, so setBaseParams must run before a session's first
 * event; otherwise the outpatient, diagnosis-event and trackInfo keys go out as empty strings. A
 * few methods skip the common keys and send through Track.trackInfo with an explicit event type.
 */
package com.zenmerix.mvvm.datatrack

import android.text.TextUtils
import com.google.gson.Gson
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.tracker.click.ClickTrack
import com.zenmerix.tracker.combine.EventType
import com.zenmerix.tracker.combine.Track
import com.zenmerix.tracker.exposure.ExposureTrack
import com.zenmerix.tracker.input.InputTrack

/**
 * Kotlin object, so the identity fields below exist once per process and are shared by every
 * caller. Whichever screen last called setBaseParams decides what all later events carry, until
 * the next call.
 */
object DiagFullTrack {
    /**
     * Private, so setBaseParams is the only way to change it. It starts empty and is emitted under
     * outpatient_id by every method that adds the common keys.
     */
    private var outpatientId: String = ""
    /**
     * Public and writable directly as well as through setBaseParams. addParams treats an empty
     * value here as "no session" and then adds nothing at all.
     */
    var mDiagnosisEventId: String = ""
    /**
     * Sent under the trackInfo key by putCommonParams, addParams and genParams, but never included
     * in the query fragment from genBuryParam.
     */
    var mTrackInfo: String = ""
    /**
     * Page identifiers are plain string constants for callers to pass along. Nothing in this
     * object reads them.
     */
    const val PAGE_PRESCRIPTION = "prescription_page"
    /**
     * Error codes are kept as strings rather than numbers, so they fit directly into the
     * String-typed errorCode or code parameters of the dialog tracking methods further down.
     */
    const val ERROR_1027 = "1027"
    const val ERROR_1046 = "1046"
    const val ERROR_1038 = "1038"
    const val ERROR_1103 = "1103"
    const val ERROR_1105 = "1105"
    const val ERROR_1106 = "1106"
    const val ERROR_1065 = "1065"
    const val ERROR_1134 = "1134"
    const val ERROR_1135 = "1135"
    const val ERROR_1136 = "1136"
    const val ERROR_1159 = "1159"
    const val ERROR_1169 = "1169"

    // 页面
    const val PAGE_PHARMACY = "pharmacy_page"
    const val PAGE_VIEW_SESSION = "viewSession_page"
    const val PAGE_PHARMACY_CW_MEDICINE = "pharmacyCWMedicine_page"
    const val PAGE_PRECRIPTION_SETTING = "precriptionSetting_page"
    const val PAGE_ARCANA = "prescriptionArcana_page"
    const val PAGE_TEMPLATE = "prescriptionTemplate_page"
    const val PAGE_PATIENT_PROFILE = "patientProfile_page"
    const val PAGE_CONSULTATION_SHEET = "consultationSheet_page"
    const val PAGE_EDIT_HERB = "editHerbalMedicine_page"
    const val PAGE_PRESC_MERGE_TEMPLATE = "prescMergeTemplate_page"
    const val PAGE_PRESC_SERVICE = "prescService_page"
    const val PAGE_PRICE_DETAIL = "priceDetail_page"
    const val PAGE_WRITING_GUIDE = "writingGuide_page"
    /**
     * Event names for dialog clicks. Most share a number with an ERROR_ constant above, but not
     * every code has one: 1106 and 1169 have no matching name here.
     */
    const val CLICK_1027_DIALOG =
        "prescription_medicinalTooScarce_action"
    const val CLICK_1038_DIALOG =
        "prescription_specialMedicinalSignConfirm_action"
    const val CLICK_LACK_MEDICINE_DIALOG =
        "prescription_lackMedicine_action"
    const val CLICK_PRESCFEE_STANDARDS_DIAGLOG =
        "PrescFee_nationalAndProvincialStandard_action"
    const val CLICK_1046_DIALOG =
        "prescription_adviceReminder_action"
    const val CLICK_1103_DIALOG =
        "prescription_overMultiple_action"
    const val CLICK_1105_DIALOG =
        "prescription_nonsupportPackage_action"
    const val CLICK_1065_DIALOG =
        "prescription_organImageRejected_action"
    const val CLICK_1134_DIALOG =
        "prescription_batchReplaceMedicinal_action"
    const val CLICK_1135_DIALOG =
        "prescription_similarGaugeMedicinal_action"
    const val CLICK_1136_DIALOG =
        "prescription_noPrescFeeConfirm_action"
    const val CLICK_1159_DIALOG =
        "prescription_nationalAndProvincialStandard_action"
    const val PRESCRIPTION_OLD_PAGE = "prescription_old_page"
    const val PAGE_CONFIRM = "prescDetail_needConfirm_page"


    /**
     * Overwrites all three fields together, with no merging. Passing an empty diagnosisEventId
     * therefore also switches addParams off for every later call. The patientId argument is what
     * later goes out as outpatient_id.
     */
    fun setBaseParams(patientId: String, diagnosisEventId: String, trackInfo: String) {
        DiagFullTrack.outpatientId = patientId
        DiagFullTrack.mDiagnosisEventId = diagnosisEventId
        DiagFullTrack.mTrackInfo = trackInfo
        // The prescribing session's event id, also read by the tracks of the pages it opens.
        com.zenmerix.mvp.single.DiagInfoSingle.getInstance().diagnosisEventId = diagnosisEventId
    }

    /**
     * Writes the five common keys into the caller's map and replaces any values already stored
     * under those names. Event methods call this first and add their own keys afterwards, so an
     * event key with a clashing name would win. doctor_id and helper_id are read from BaseConfig
     * on each call rather than stored here.
     */
    fun putCommonParams(params: HashMap<String, Any>) {
        params["outpatient_id"] = outpatientId
        params["helper_id"] = genHelperId()
        params["doctor_id"] = BaseConfig.EUID
        params["diagnosis_event_id"] = mDiagnosisEventId
        params["trackInfo"] = mTrackInfo
    }

    /**
     * 仅在诊断事件 id 不为空时追加公共参数
     */
    fun addParams(params: HashMap<String, Any>) {
        // TextUtils.isEmpty is true for "", so with no diagnosis event the map is left untouched.
        // Unlike putCommonParams, not even doctor_id or outpatient_id is written in that case.
        if (TextUtils.isEmpty(mDiagnosisEventId)) return
        params["outpatient_id"] = outpatientId
        params["helper_id"] = genHelperId()
        params["doctor_id"] = BaseConfig.EUID
        params["diagnosis_event_id"] = mDiagnosisEventId
        params["trackInfo"] = mTrackInfo
    }

    /**
     * Returns a query-string fragment that begins with "&", so it is meant to be appended after
     * existing parameters. Values are inserted as they are. Example: outpatientId "p1", EUID "d9",
     * not assistant mode, event "e5" gives
     * "&outpatient_id=p1&doctor_id=d9&helper_id=&diagnosis_event_id=e5".
     */
    fun genBuryParam(): String {
        return "&outpatient_id=$outpatientId&doctor_id=${BaseConfig.EUID}&helper_id=${genHelperId()}&diagnosis_event_id=$mDiagnosisEventId"
    }

    /**
     * In assistant mode this yields BaseConfig.UniqueUid, otherwise "". The helper_id key is
     * therefore always present in the common keys, but empty for non-assistant users.
     */
    fun genHelperId(): String {
        return if (BaseConfig.isAssis()) {
            BaseConfig.UniqueUid
        } else ""
    }

    /**
     * Builds the same five keys as putCommonParams, but in a new map on every call. Callers can
     * modify the returned map without affecting any other event.
     */
    fun genParams(): HashMap<String, Any> {
        val params = hashMapOf<String, Any>()
        params["outpatient_id"] = outpatientId
        params["helper_id"] = genHelperId()
        params["doctor_id"] = BaseConfig.EUID
        params["diagnosis_event_id"] = mDiagnosisEventId
        params["trackInfo"] = mTrackInfo
        return params
    }

    @JvmStatic
    fun diagnosisRemindConflictPopupExposure() {
        // Carries only the common keys, so the event means something only after setBaseParams has
        // run for the current session.
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ExposureTrack.trackExposureEvent("diagnosis_remind_conflict_popup_exposure", map)
    }

    @JvmStatic
    fun drugShortageReportClick(drugShortageReport: String?, diagnosisEventId: String?) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["diagnosis_event_id"] = diagnosisEventId ?: mDiagnosisEventId
        map["drug_shortage_report"] = "缺药上报"
        ClickTrack.trackClickEvent("drug_shortage_report_click", map)
    }

    @JvmStatic
    fun editHerbPageButtonClick(buttonName: String?) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        // Null button names become "" because the map's value type is non-null Any. The same ?: ""
        // pattern repeats throughout this object for every nullable argument.
        map["edit_herb_page_button_name"] = buttonName ?: ""
        ClickTrack.trackClickEvent("edit_herb_page_button_click", map)
    }

    @JvmStatic
    fun editHerbPageButtonExposour(buttonName: String?) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["edit_herb_page_button_name"] = buttonName ?: ""
        // Event names are sent exactly as written here. Changing their spelling changes which
        // event is recorded, even where a name looks misspelt.
        ExposureTrack.trackExposureEvent("edit_herb_page_button_exposour", map)
    }

    @JvmStatic
    fun editHerbalMedicineCommonRepoBtnAction(pharmacyId: String?) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["pharmacy_id"] = pharmacyId ?: ""
        ClickTrack.trackClickEvent("editHerbalMedicine_commonRepoBtn_action", map)
    }

    @JvmStatic
    fun editHerbalMedicineCommonRepoHerbAction(pharmacyId: String?, herbId: String?, herbName: String?) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["pharmacy_id"] = pharmacyId ?: ""
        map["herb_id"] = herbId ?: ""
        map["herb_name"] = herbName ?: ""
        ClickTrack.trackClickEvent("editHerbalMedicine_commonRepoHerb_action", map)
    }

    @JvmStatic
    fun editHerbalMedicineExtremelyQuickRecordInput(
        pharmacyId: String?,
        changeStr: String?,
        afterInputStr: String?
    ) {
        // The typed delta and the full text after input are passed to InputTrack as separate
        // arguments. Only pharmacy_id is added to the map itself.
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["pharmacy_id"] = pharmacyId ?: ""
        InputTrack.trackInputEvent(
            "editHerbalMedicine_extremelyQuickRecord_input",
            changeStr,
            afterInputStr,
            map
        )
    }

    @JvmStatic
    fun editHerbalMedicineHeadertoastAction(pharmacyId: String?, toastExposurType: String?, toastStr: String?) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["pharmacy_id"] = pharmacyId ?: ""
        map["toast_exposur_type"] = toastExposurType ?: ""
        map["toast_str"] = toastStr ?: ""
        ClickTrack.trackClickEvent("editHerbalMedicine_headertoast_action", map)
    }

    @JvmStatic
    fun editHerbalMedicineHeadertoastExposure(pharmacyId: String?, toastExposurType: String?, toastStr: String?) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["pharmacy_id"] = pharmacyId ?: ""
        map["toast_exposur_type"] = toastExposurType ?: ""
        map["toast_str"] = toastStr ?: ""
        ExposureTrack.trackExposureEvent("editHerbalMedicine_headertoast_exposure", map)
    }

    @JvmStatic
    fun editHerbalMedicineHerbInput(pharmacyId: String?, changeStr: String?, afterInputStr: String?) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["pharmacy_id"] = pharmacyId ?: ""
        InputTrack.trackInputEvent("editHerbalMedicine_herb_input", changeStr, afterInputStr, map)
    }

    @JvmStatic
    fun editHerbalMedicineHerbPriceDetailExposure(
        pharmacyId: String?,
        herbPrice: String?,
        totalWeight: String?,
        nationalAndProvincialTotalPrice: String?
    ) {
        // All four price and weight values arrive as strings, so any formatting or rounding is the
        // caller's responsibility and is sent unchanged.
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["pharmacy_id"] = pharmacyId ?: ""
        map["herb_price"] = herbPrice ?: ""
        map["total_weight"] = totalWeight ?: ""
        map["nationalAndProvincial_total_price"] = nationalAndProvincialTotalPrice ?: ""
        ExposureTrack.trackExposureEvent("editHerbalMedicine_herbPriceDetail_exposure", map)
    }

    @JvmStatic
    fun editHerbalMedicineHerbQuickInputButtonAction(pharmacyId: String?) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["pharmacy_id"] = pharmacyId ?: ""
        ClickTrack.trackClickEvent("editHerbalMedicine_herbQuickInput_button_action", map)
    }

    @JvmStatic
    fun editHerbalMedicineHerblistExposure(
        pharmacyId: String?,
        herbId: String?,
        herbName: String?,
        showWeight: String?,
        weightUnit: String?,
        gramWeight: String?,
        hintMethod: String?,
        bottomClueStr: String?,
        rightTopClueStr: String?,
        nationalAndProvincialGramWeight: String?
    ) {
        // Ten nullable display values are each flattened to "" when null. That way every key is
        // always present, whatever the herb row showed.
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["pharmacy_id"] = pharmacyId ?: ""
        map["herb_id"] = herbId ?: ""
        map["herb_name"] = herbName ?: ""
        map["show_weight"] = showWeight ?: ""
        map["weight_unit"] = weightUnit ?: ""
        map["gram_weight"] = gramWeight ?: ""
        map["hint_method"] = hintMethod ?: ""
        map["bottom_clue_str"] = bottomClueStr ?: ""
        map["right_top_clue_str"] = rightTopClueStr ?: ""
        map["nationalAndProvincial_gram_weight"] = nationalAndProvincialGramWeight ?: ""
        ExposureTrack.trackExposureEvent("editHerbalMedicine_herblist_exposure", map)
    }

    @JvmStatic
    fun editHerbalMedicineHerbsSuggAction(
        pharmacyId: String?,
        sugContent: String?,
        sugEncode: String?,
        sugType: String?,
        sugIndex: Int
    ) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["pharmacy_id"] = pharmacyId ?: ""
        map["sug_content"] = sugContent ?: ""
        map["sug_encode"] = sugEncode ?: ""
        map["sug_type"] = sugType ?: ""
        // This key is spelled sug_Index with a capital I, while the disease and symptom suggestion
        // methods use sug_index. The Int is stored as a number, not as text.
        map["sug_Index"] = sugIndex
        ClickTrack.trackClickEvent("editHerbalMedicine_herbsSugg_action", map)
    }

    @JvmStatic
    fun editHerbalMedicineInputHerbsAction(pharmacyId: String?) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["pharmacy_id"] = pharmacyId ?: ""
        ClickTrack.trackClickEvent("editHerbalMedicine_inputHerbs_action", map)
    }

    @JvmStatic
    fun editHerbalMedicinePharmacyListAction(pharmacyId: String?) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["pharmacy_id"] = pharmacyId ?: ""
        ClickTrack.trackClickEvent("editHerbalMedicine_pharmacyList_action", map)
    }

    @JvmStatic
    fun editHerbalMedicinePictureRecognitionAction(pharmacyId: String?) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["pharmacy_id"] = pharmacyId ?: ""
        ClickTrack.trackClickEvent("editHerbalMedicine_pictureRecognition_action", map)
    }

    @JvmStatic
    fun editHerbalMedicineSpeechRecognitionAction(pharmacyId: String?) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["pharmacy_id"] = pharmacyId ?: ""
        ClickTrack.trackClickEvent("editHerbalMedicine_speechRecognition_action", map)
    }

    @JvmStatic
    fun editHerbalMedicineStandardToastExposure(pharmacyId: String?) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["pharmacy_id"] = pharmacyId ?: ""
        ExposureTrack.trackExposureEvent("editHerbalMedicine_standardToast_exposure", map)
    }

    @JvmStatic
    fun genderDiagnosisConflictPopupExposure() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ExposureTrack.trackExposureEvent("gender_diagnosis_conflict_popup_exposure", map)
    }

    @JvmStatic
    fun importPrescriptionImportAction(pharmacyId: String?, prescriptionTemplateId: String?) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["pharmacy_id"] = pharmacyId ?: ""
        map["prescription_template_id"] = prescriptionTemplateId ?: ""
        ClickTrack.trackClickEvent("importPrescription_import_action", map)
    }

    @JvmStatic
    fun importPrescriptionPageClick(
        importPrescriptionPageEntry: String?,
        ifEditHerbalMedicinePage: Boolean,
        editHerbalMedicinePageEntry: String?,
        buttonNameOnPrescriptionPreviewPage: String?
    ) {
        // Skips putCommonParams, so only doctor_id identifies the user; the outpatient and
        // diagnosis-event keys are absent. The Boolean is stored as a Boolean, and the event goes
        // through Track.trackInfo as a ClickEvent.
        val map = hashMapOf<String, Any>()
        map["doctor_id"] = BaseConfig.EUID
        map["import_prescription_page_entry"] = importPrescriptionPageEntry ?: ""
        map["if_editHerbalMedicine_page"] = ifEditHerbalMedicinePage
        map["editHerbalMedicine_page_entry"] = editHerbalMedicinePageEntry ?: ""
        map["button_name_on_prescription_preview_page"] = buttonNameOnPrescriptionPreviewPage ?: ""
        Track.trackInfo("import_prescription_page_click", map, EventType.ClickEvent)
    }

    @JvmStatic
    fun onlineOpenPageButtonExposour(buttonName: String?) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["online_open_page_button_name"] = buttonName ?: ""
        ExposureTrack.trackExposureEvent("online_open_page_button_exposour", map)
    }

    @JvmStatic
    fun pharmacyListAreachangeAction(originalAreaId: String?, originalArea: String?) {
        // This method records the area before the change, and the confirm method below records the
        // target area. The two events together describe one area switch.
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["original_area_id"] = originalAreaId ?: ""
        map["original_area"] = originalArea ?: ""
        ClickTrack.trackClickEvent("pharmacy_listAreachange_action", map)
    }

    @JvmStatic
    fun pharmacyListAreachangeConfirmAction(goalAreaId: String?, goalArea: String?) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["goal_area_id"] = goalAreaId ?: ""
        map["goal_area"] = goalArea ?: ""
        ClickTrack.trackClickEvent("pharmacy_listAreachangeConfirm_action", map)
    }

    @JvmStatic
    fun pharmacyListDrugtypeAction(drugTypeId: String?) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["drug_type_id"] = drugTypeId ?: ""
        ClickTrack.trackClickEvent("pharmacy_listDrugtype_action", map)
    }

    @JvmStatic
    fun pharmacyListEnoughherbAction(ifCheck: Boolean) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["if_check"] = ifCheck
        ClickTrack.trackClickEvent("pharmacy_listEnoughherb_action", map)
    }

    @JvmStatic
    fun pharmacyListPharmacyAction(pharmacyId: String?, pharmacyIndex: Int) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["pharmacy_id"] = pharmacyId ?: ""
        map["pharmacy_Index"] = pharmacyIndex
        ClickTrack.trackClickEvent("pharmacy_listPharmacy_action", map)
    }

    @JvmStatic
    fun pharmacyListPharmacyExposure(
        pharmacyId: String?,
        herbPrice: String?,
        lostHerb: List<String>?,
        replaceableHerb: List<String>?,
        convertPrice: String?,
        pharmacyIndex: Int,
        toumingFlag: Boolean = false
    ) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["pharmacy_id"] = pharmacyId ?: ""
        map["herb_price"] = herbPrice ?: ""
        // A null list leaves lost_herb out entirely, while an empty list is still serialised by
        // Gson as "[]". A list of "a" and "b" becomes the JSON text ["a","b"]. replaceable_herb
        // below follows the same rule.
        if (lostHerb != null) {
            val json = Gson().toJson(lostHerb)
            map["lost_herb"] = json
        }
        if (replaceableHerb != null) {
            val json = Gson().toJson(replaceableHerb)
            map["replaceable_herb"] = json
        }
        map["nationalAndProvincial_herb_price"] = convertPrice ?: ""
        map["pharmacy_Index"] = pharmacyIndex
        // The key is always present: it holds a fixed label when the flag is true and "" when it
        // is false.
        map["choose_pharmacy_button_name"] = if (toumingFlag) "透明药房计划" else ""
        ExposureTrack.trackExposureEvent("pharmacy_listPharmacy_exposure", map)
    }

    @JvmStatic
    fun pharmacyListPresctypeAction(drugTypeId: String?) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["drug_type_id"] = drugTypeId ?: ""
        ClickTrack.trackClickEvent("pharmacy_listPresctype_action", map)
    }

    @JvmStatic
    fun prescriptionArcanaPage() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ExposureTrack.trackExposureEvent("prescription_arcana_page", map)
    }

    @JvmStatic
    fun prescriptionArcanaPrescAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_arcanaPresc_action", map)
    }

    @JvmStatic
    fun prescriptionChangeByTimesAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_changeByTimes_action", map)
    }

    @JvmStatic
    fun prescriptionChangePharmacyAction(
        pharmacyName: String?,
        pharmacyId: String?,
        drugState: String?
    ) {
        // The map's name differs from the other methods, but it is built the same way: common keys
        // first, then the pharmacy fields and drug_state.
        val paramsMap = HashMap<String, Any>()
        putCommonParams(paramsMap)
        paramsMap["pharmacy_name"] = pharmacyName ?: ""
        paramsMap["pharmacy_id"] = pharmacyId ?: ""
        paramsMap["drug_state"] = drugState ?: ""
        ClickTrack.trackClickEvent("prescription_changePharmacy_action", paramsMap)
    }

    @JvmStatic
    fun prescriptionClearPrescriptionAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_clearPrescription_action", map)
    }

    @JvmStatic
    fun prescriptionClearPrescriptionPopAction(clearPrescriptionpopBtn: String?) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["clearPrescriptionpop_btn"] = clearPrescriptionpopBtn ?: ""
        ClickTrack.trackClickEvent("prescription_clearPrescriptionPop_action", map)
    }

    @JvmStatic
    fun prescriptionConsultatioFeeChooseAction(cureAmount: String?) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["cure_amount"] = cureAmount ?: ""
        ClickTrack.trackClickEvent("prescription_consultatioFeeChoose_action", map)
    }

    @JvmStatic
    fun prescriptionConsultatioFeeSettingAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_consultatioFeeSetting_action", map)
    }

    @JvmStatic
    fun prescriptionConsultationSheetAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_consultationSheet_action", map)
    }

    @JvmStatic
    fun prescriptionDeletePhotoAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_deletePhoto_action", map)
    }

    @JvmStatic
    fun prescriptionDetailFeeForTreatmentManagerAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_detailFeeForTreatmentManager_action", map)
    }

    @JvmStatic
    fun prescriptionDrugPriceDetailAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_drugPriceDetail_action", map)
    }

    @JvmStatic
    fun prescriptionEditHerbalMedicineAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_editHerbalMedicine_action", map)
    }

    @JvmStatic
    fun prescriptionExplanationAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_explanation_action", map)
    }

    @JvmStatic
    fun prescriptionFollowupAppointmentAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_followupAppointment_action", map)
    }

    @JvmStatic
    fun prescriptionFollowupAppointmentTypeAction(followupAppointmentTypeBtn: String?) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["followupAppointmentType_btn"] = followupAppointmentTypeBtn ?: ""
        ClickTrack.trackClickEvent("prescription_followupAppointmentType_action", map)
    }

    @JvmStatic
    fun prescriptionHelpUpdateAction(helpUpdateBtn: String?) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["helpUpdate_btn"] = helpUpdateBtn ?: ""
        ClickTrack.trackClickEvent("prescription_helpUpdate_action", map)
    }

    @JvmStatic
    fun prescriptionHelpUploadAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_helpUpload_action", map)
    }

    @JvmStatic
    fun prescriptionHidePriceDetailAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_hidePriceDetail_action", map)
    }

    @JvmStatic
    fun prescriptionImportPrescriptionAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_importPrescription_action", map)
    }

    @JvmStatic
    fun prescriptionMedicalOrderRemindersAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_medicalOrderReminders_action", map)
    }

    @JvmStatic
    fun prescriptionNormalWritingAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_normalWriting_action", map)
    }

    @JvmStatic
    fun prescriptionOnlinePrescAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_onlinePresc_action", map)
    }

    @JvmStatic
    fun prescriptionPhotoPage() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ExposureTrack.trackExposureEvent("prescription_photo_page", map)
    }

    @JvmStatic
    fun prescriptionPhotoPrescAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_photoPresc_action", map)
    }

    @JvmStatic
    fun prescriptionQuickReplaceAction(
        missingMedicinalMaterialTypes: Int,
        lostHerb: List<String>?,
        missingHerbCanReplayTypes: Int,
        missingHerbCanReplayList: List<String>?
    ) {
        // The two counts are always sent, even when they are 0, and nothing checks them against
        // the list sizes. Unlike pharmacyListPharmacyExposure, both null and empty lists leave
        // their key out, so "[]" never appears here.
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["missingMedicinalMaterial_types"] = missingMedicinalMaterialTypes
        // 列表为空时不上报
        lostHerb?.takeIf { it.isNotEmpty() }?.let {
            map["lost_herb"] = Gson().toJson(it)
        }
        map["missingHerbCanReplay_types"] = missingHerbCanReplayTypes
        missingHerbCanReplayList?.takeIf { it.isNotEmpty() }?.let {
            map["missingHerbCanReplay_list"] = Gson().toJson(it)
        }
        ClickTrack.trackClickEvent("prescription_quickReplace_action", map)
    }

    @JvmStatic
    fun prescriptionQuickReplaceCancelAction(missingMedicinalMaterialTypes: Int) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["missingMedicinalMaterial_types"] = missingMedicinalMaterialTypes
        ClickTrack.trackClickEvent("prescription_quickReplaceCancel_action", map)
    }

    @JvmStatic
    fun prescriptionReminderUpdateAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_reminderUpdate_action", map)
    }

    @JvmStatic
    fun prescriptionSaveTemplateAction(ifLostHerb: Boolean = false) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["if_lost_herb"] = ifLostHerb
        ClickTrack.trackClickEvent("prescription_saveTemplate_action", map)
    }

    @JvmStatic
    fun prescriptionSeeAllAction() {
        val paramsMap = HashMap<String, Any>()
        putCommonParams(paramsMap)
        ClickTrack.trackClickEvent("prescription_seeAll_action", paramsMap)
    }

    @JvmStatic
    fun prescriptionSetFeeForTreatmentManagerAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_setFeeForTreatmentManager_action", map)
    }

    @JvmStatic
    fun prescriptionSettingAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_setting_action", map)
    }

    @JvmStatic
    fun prescriptionShowPriceDetailAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_showPriceDetail_action", map)
    }

    @JvmStatic
    fun prescriptionSpecialWritingAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_specialWriting_action", map)
    }

    @JvmStatic
    fun prescriptionTemplatePageClick(templateName: String?, drugState: String?) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["prescription_template_name"] = templateName ?: ""
        map["drug_state"] = drugState ?: ""
        // click_zone is a fixed literal, so this event always reports the same zone. The event
        // name is sent with the spelling "cilck" exactly as written.
        map["click_zone"] = "保存"
        ClickTrack.trackClickEvent("prescription_template_page_cilck", map)
    }

    @JvmStatic
    fun prescriptionUsageSelectionAction(frontBtn: String?, backBtn: String?, key: String?) {
        // Records the usage choice as a pair of button labels, front and back, plus the caller's
        // key, each defaulting to "".
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["front_btn"] = frontBtn ?: ""
        map["back_btn"] = backBtn ?: ""
        map["key"] = key ?: ""
        ClickTrack.trackClickEvent("prescription_usageSelection_action", map)
    }

    @JvmStatic
    fun prescriptionViewMedicalRecordsAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_viewMedicalRecords_action", map)
    }

    @JvmStatic
    fun prescriptionViewPhotoAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_viewPhoto_action", map)
    }

    @JvmStatic
    fun prescriptionWhetherPrescriptionVisibleBeforeAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_whetherPrescriptionVisibleBefore_action", map)
    }

    @JvmStatic
    fun prescriptionWhetherPrescriptionVisibleBeforeChooseAction(whetherPrescriptionVisibleBeforePurchasingBtn: String?) {
        // The purchasing-visibility choice arrives as the selected button's label and is sent as
        // text.
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        map["whetherPrescriptionVisibleBefore_purchasing_btn"] = whetherPrescriptionVisibleBeforePurchasingBtn ?: ""
        ClickTrack.trackClickEvent("prescription_whetherPrescriptionVisibleBefore_choose_action", map)
    }

    @JvmStatic
    fun prescriptionWriteThoughtsAction() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("prescription_writeThoughts_action", map)
    }

    @JvmStatic
    fun sameNamePrescriptionTemplatePopupClick(templateName: String?, clickZone: String?) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["prescription_template_name"] = templateName ?: ""
        map["click_zone"] = clickZone ?: ""
        ClickTrack.trackClickEvent("same_name_prescription_template_popup_click", map)
    }

    @JvmStatic
    fun sameNamePrescriptionTemplatePopupExposure(templateName: String?, referrer: String?) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["prescription_template_name"] = templateName ?: ""
        // orEmpty() has the same effect as the ?: "" used elsewhere.
        map["same_name_prescription_template_popup_referrer"] = referrer.orEmpty()
        ExposureTrack.trackExposureEvent("same_name_prescription_template_popup_exposure", map)
    }

    @JvmStatic
    fun saveAsTemplatePopClick(templateName: String?, clickZone: String?) {
        val paramsMap = HashMap<String, Any>()
        putCommonParams(paramsMap)
        paramsMap["prescription_template_name"] = templateName ?: ""
        paramsMap["click_zone"] = clickZone ?: ""
        ClickTrack.trackClickEvent("save_as_template_pop_click", paramsMap)
    }

    @JvmStatic
    fun sendPatient(activityName: String?, selectPatient: String?, notify: Boolean) {
        // No common keys are added, only doctor_id. The Boolean notify is turned into one of two
        // fixed text labels instead of being sent as a Boolean, and the event goes through
        // Track.trackInfo as a ClickEvent.
        val map = hashMapOf<String, Any>()
        map["activity_name"] = activityName ?: ""
        map["select_patient"] = selectPatient ?: ""
        map["notify"] = if (notify) "开" else "关"
        map["doctor_id"] = BaseConfig.EUID
        Track.trackInfo("send_Patient", map, EventType.ClickEvent)
    }

    @JvmStatic
    fun shareActivity(activityName: String?, openButton: Boolean = false, sharingMethod: String?) {
        val map = hashMapOf<String, Any>()
        map["activity_name"] = activityName ?: ""
        map["open_button"] = if (openButton) "是" else "否"
        map["sharing_method"] = sharingMethod ?: ""
        map["doctor_id"] = BaseConfig.EUID
        Track.trackInfo("share_Activity", map, EventType.ClickEvent)
    }

    fun importPrescriptionFilterClick(
        shortageReportReferrer: String?,
        firstLevelButtonName: String?,
        secondaryButtonName: String?,
        thirdLevelButtonName: String?
    ) {
        val paramsMap = HashMap<String, Any>()
        putCommonParams(paramsMap)
        paramsMap["shortage_report_referrer"] = shortageReportReferrer.orEmpty()
        paramsMap["first_level_button_name"] = firstLevelButtonName.orEmpty()
        paramsMap["secondary_button_name"] = secondaryButtonName.orEmpty()
        paramsMap["third_level_button_name"] = thirdLevelButtonName.orEmpty()
        ClickTrack.trackClickEvent("import_prescription_filter_click", paramsMap)
    }

    // 我要导入弹窗确定
    fun importTemplateConfirmAction(
        shortageReportReferrer: String?,
        firstLevelButtonName: String?,
        secondaryButtonName: String?,
        thirdLevelButtonName: String?,
        prescriptionTemplateId: String?,
        prescriptioName: String?,
        ifReplacePrescription: String?
    ) {
        // Adds the same four filter keys as import_prescription_filter_click, then template id,
        // name and replace flag. The prescriptioName parameter feeds the prescription_name key.
        // The replace flag is a string, not a Boolean.
        val paramsMap = HashMap<String, Any>()
        putCommonParams(paramsMap)
        paramsMap["shortage_report_referrer"] = shortageReportReferrer.orEmpty()
        paramsMap["first_level_button_name"] = firstLevelButtonName.orEmpty()
        paramsMap["secondary_button_name"] = secondaryButtonName.orEmpty()
        paramsMap["third_level_button_name"] = thirdLevelButtonName.orEmpty()
        paramsMap["prescription_template_id"] = prescriptionTemplateId.orEmpty()
        paramsMap["prescription_name"] = prescriptioName.orEmpty()
        paramsMap["if_replace_prescription"] = ifReplacePrescription.orEmpty()
        ClickTrack.trackClickEvent("importPrescription_confirm_action", paramsMap)
    }

    fun prescriptionClick(
        shortageReportReferrer: String?,
        firstLevelButtonName: String?,
        secondaryButtonName: String?,
        thirdLevelButtonName: String?,
        prescriptionTemplateId: String?,
        prescriptionName: String?,
    ) {
        // Same keys as the import confirm action except if_replace_prescription, sent under the
        // generic prescription_click event.
        val paramsMap = HashMap<String, Any>()
        putCommonParams(paramsMap)
        paramsMap["shortage_report_referrer"] = shortageReportReferrer.orEmpty()
        paramsMap["first_level_button_name"] = firstLevelButtonName.orEmpty()
        paramsMap["secondary_button_name"] = secondaryButtonName.orEmpty()
        paramsMap["third_level_button_name"] = thirdLevelButtonName.orEmpty()
        paramsMap["prescription_template_id"] = prescriptionTemplateId.orEmpty()
        paramsMap["prescription_name"] = prescriptionName.orEmpty()
        ClickTrack.trackClickEvent("prescription_click", paramsMap)
    }

    /**
     * Every parameter defaults to "", so a call with no arguments still sends code, title, content
     * and drug_type, all empty.
     */
    fun trackBatchReplaceMedicinalExposure(
        code: String = "",
        dialogTitle: String = "",
        dialogContent: String = "",
        drugType: String = ""
    ) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["code"] = code
        map["title"] = dialogTitle
        map["content"] = dialogContent
        map["drug_type"] = drugType
        ExposureTrack.trackExposureEvent("prescription_batchReplaceMedicinal_exposure", map)
    }

    /**
     * Parameters are non-null, so no "" substitution is needed. herb_types is stored as an Int
     * count.
     */
    fun trackChangePharmacy(
        pharmacyName: String,
        pharmacyId: String,
        drugState: String,
        herbTypes: Int,
        totalWeight: String,
        totalPrice: String
    ) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["pharmacy_name"] = pharmacyName
        map["pharmacy_id"] = pharmacyId
        map["drug_state"] = drugState
        map["herb_types"] = herbTypes
        map["total_weight"] = totalWeight
        map["total_price"] = totalPrice
        ClickTrack.trackClickEvent("editHerbalMedicine_changePharmacy_action", map)
    }

    fun trackClearPrescription() {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("editHerbalMedicine_clearPrescription_action", map)
    }

    fun trackClickPatentStore(pharmacyId: String) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["pharmacy_id"] = pharmacyId
        ClickTrack.trackClickEvent("editHerbalMedicine_pharmacyStore_action", map)
    }

    fun trackCompletePrescription() {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("editHerbalMedicine_complete_action", map)
    }

    /**
     * Non-null input strings are forwarded to InputTrack, which receives the delta and the
     * resulting text separately. The month- and year-age input methods below follow the same
     * pattern.
     */
    fun trackDiseaseInput(changeStr: String, afterInputStr: String) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        InputTrack.trackInputEvent("prescription_disease_input", changeStr, afterInputStr, map)
    }

    /**
     * The pasted text may be null and is passed to InputTrack.trackPastEvent as is, with no ""
     * substitution.
     */
    fun trackDiseasePaste(pasteStr: String?) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        InputTrack.trackPastEvent("prescription_disease_clipboard", pasteStr, map)
    }

    /**
     * The suggestion click and exposure methods for disease, and likewise for symptom, build
     * identical keys and differ only in tracker and event name.
     */
    fun trackDiseaseSugClick(sugContent: String, sugEncode: String, sugIndex: Int) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["sug_content"] = sugContent
        map["sug_encode"] = sugEncode
        map["sug_index"] = sugIndex
        ClickTrack.trackClickEvent("prescription_diseaseSugg_action", map)
    }

    fun trackDiseaseSugExposure(sugContent: String, sugEncode: String, sugIndex: Int) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["sug_content"] = sugContent
        map["sug_encode"] = sugEncode
        map["sug_index"] = sugIndex
        ExposureTrack.trackExposureEvent("prescription_diseaseSugg_exposure", map)
    }

    fun trackDrugPriceDetail() {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("editHerbalMedicine_drugPriceDetail_action", map)
    }

    /**
     * The code key is always the literal "1104" rather than a parameter. The selectedPharmacy
     * argument is stored under select_pharmacy.
     */
    fun trackErrorCode1104DialogClick(
        dialogTitle: String = "",
        currentPharmacy: String = "",
        completePharmacies: String = "",
        selectedPharmacy: String = "",
        selectBtn: String = "",
        currentPharmacyId: String = "",
        drugType: String = "",
        lackHerbs: String = ""
    ) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["code"] = "1104"
        map["title"] = dialogTitle
        map["current_pharmacy"] = currentPharmacy
        map["complete_pharmacies"] = completePharmacies
        map["select_pharmacy"] = selectedPharmacy
        map["select_btn"] = selectBtn
        map["current_pharmacy_id"] = currentPharmacyId
        map["drug_type"] = drugType
        map["lack_herbs"] = lackHerbs
        ClickTrack.trackClickEvent("prescription_pharmacyComplete_action", map)
    }

    /**
     * The exposure variant leaves out title, select_pharmacy and select_btn, since it records only
     * what was shown.
     */
    fun trackErrorCode1104DialogExposure(
        currentPharmacy: String = "",
        completePharmacies: String = "",
        currentPharmacyId: String = "",
        drugType: String = "",
        lackHerbs: String = ""
    ) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["code"] = "1104"
        map["current_pharmacy"] = currentPharmacy
        map["complete_pharmacies"] = completePharmacies
        map["current_pharmacy_id"] = currentPharmacyId
        map["drug_type"] = drugType
        map["lack_herbs"] = lackHerbs
        ExposureTrack.trackExposureEvent("prescription_pharmacyComplete_exposure", map)
    }

    /**
     * Forwards to the six-argument overload with a null extra map, so no additional keys are
     * merged in.
     */
    fun trackErrorCodeDialogClick(
        eventName: String,
        errorCode: String,
        dialogTitle: String = "",
        dialogContent: String = "",
        selectBtn: String = ""
    ) {
        trackErrorCodeDialogClick(eventName, errorCode, dialogTitle, dialogContent, selectBtn, null)
    }

    /**
     * The event name comes from the caller, so one method covers every error-code dialog. It is
     * sent through Track.trackInfo as a ClickEvent instead of through ClickTrack.
     */
    fun trackErrorCodeDialogClick(
        eventName: String,
        errorCode: String,
        dialogTitle: String = "",
        dialogContent: String = "",
        selectBtn: String = "",
        map: HashMap<String, Any>? = null
    ) {
        val params = HashMap<String, Any>()
        putCommonParams(params)
        // These four keys are written after the common keys, so they replace any same-named common
        // value.
        params["code"] = errorCode
        params["title"] = dialogTitle
        params["content"] = dialogContent
        params["select_btn"] = selectBtn
        // 附加的参数会覆盖同名的公共参数
        map?.takeIf { it.isNotEmpty() }?.let {
            for ((key, value) in it) {
                params[key] = value
            }
        }
        Track.trackInfo(eventName, params, EventType.ClickEvent)
    }

    fun trackGoBackToSession() {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("editHerbalMedicine_viewSession_action", map)
    }

    fun trackImportPrescription() {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("editHerbalMedicine_importPrescription_action", map)
    }

    fun trackLackMedicineExposure(
        code: String = "",
        dialogTitle: String = "",
        dialogContent: String = "",
        currentPharmacy: String = "",
        currentPharmacyId: String = "",
        drugType: String = "",
        lackHerbs: String = ""
    ) {
        // The code comes from the caller here, unlike the 1104 methods, where it is fixed. Every
        // value defaults to "".
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["code"] = code
        map["title"] = dialogTitle
        map["content"] = dialogContent
        map["current_pharmacy"] = currentPharmacy
        map["current_pharmacy_id"] = currentPharmacyId
        map["drug_type"] = drugType
        map["lack_herbs"] = lackHerbs
        ExposureTrack.trackExposureEvent("prescription_lackMedicine_exposure", map)
    }

    fun trackLookInquiry() {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("editHerbalMedicine_consultationSheet_action", map)
    }

    fun trackMonthAgeInput(changeStr: String, afterInputStr: String) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        InputTrack.trackInputEvent("prescription_ageMonth_input", changeStr, afterInputStr, map)
    }

    fun trackMonthAgePaste(pasteStr: String?) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        InputTrack.trackPastEvent("prescription_ageMonth_clipboard", pasteStr, map)
    }

    fun trackMoreAction() {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("editHerbalMedicine_more_action", map)
    }

    fun trackMultipleChange() {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("editHerbalMedicine_clearPrescriptionPop_action", map)
    }

    fun trackMultipleConfirm(originTotalWeight: String, editWeight: String, editFactor: Double) {
        // The two weights are sent as strings, while the multiplication factor is sent as a Double
        // under the edit_record key.
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["original_total_weight"] = originTotalWeight
        map["edit_weight"] = editWeight
        map["edit_record"] = editFactor
        ClickTrack.trackClickEvent("editHerbalMedicine_modifyWeightPop_action", map)
    }

    fun trackNormalKeyboard() {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("editHerbalMedicine_normalWriting_action", map)
    }

    fun trackOldDisplay() {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("editHerbalMedicine_oldDisplay_action", map)
    }

    fun trackPatentInput(pharmacyId: String, changeStr: String, afterInputStr: String) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["pharmacy_id"] = pharmacyId
        InputTrack.trackInputEvent("editHerbalMedicine_cWPatentMedicine_input", changeStr, afterInputStr, map)
    }

    /**
     * if_lack is sent as a Boolean next to the suggestion text and its Int index. The exposure
     * method below builds identical keys.
     */
    fun trackPatentSugClick(pharmacyId: String, sugContent: String, sugIndex: Int, ifLack: Boolean) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["pharmacy_id"] = pharmacyId
        map["sug_content"] = sugContent
        map["sug_index"] = sugIndex
        map["if_lack"] = ifLack
        ClickTrack.trackClickEvent("editHerbalMedicine_cWPatentSugg_action", map)
    }

    fun trackPatentSugExposure(pharmacyId: String, sugContent: String, sugIndex: Int, ifLack: Boolean) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["pharmacy_id"] = pharmacyId
        map["sug_content"] = sugContent
        map["sug_index"] = sugIndex
        map["if_lack"] = ifLack
        ExposureTrack.trackExposureEvent("editHerbalMedicine_cWPatentSugg_exposure", map)
    }

    /**
     * Nullable price and weight become "" so both keys are always present.
     */
    fun trackPresDrugPriceDetail(herbPrice: String?, totalWeight: String?) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["herb_price"] = herbPrice ?: ""
        map["total_weight"] = totalWeight ?: ""
        ExposureTrack.trackExposureEvent("prescription_herbpriceDetail_exposure", map)
    }

    /**
     * Five string parameters with defaults come before two required ones. Kotlin callers that skip
     * any of the defaults must therefore name quantityOfHerbs and
     * whetherPrescriptionVisibleBeforePurchasing.
     */
    fun trackSendPrescription(
        drugState: String = "",
        hintMethod: String = "",
        diseaseDifferentiation: String = "",
        dialectic: String = "",
        selectedPharmacy: String = "",
        quantityOfHerbs: Int,
        whetherPrescriptionVisibleBeforePurchasing: Boolean
    ) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["drug_state"] = drugState
        map["hint_method"] = hintMethod
        map["disease_differentiation"] = diseaseDifferentiation
        map["dialectic"] = dialectic
        map["selected_pharmacy"] = selectedPharmacy
        // The Int count and the Boolean are stored with their own types, not converted to strings.
        map["quantity_of_herbs"] = quantityOfHerbs
        map["whether_prescription_visible_before_purchasing"] = whetherPrescriptionVisibleBeforePurchasing
        ClickTrack.trackClickEvent("prescription_sendPresc_action", map)
    }

    fun trackSexDialogClick(choiceName: String?) {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        // The chosen gender option is sent as its label, with null becoming "".
        map["genderPopup_btn"] = choiceName ?: ""
        ClickTrack.trackClickEvent("prescription_genderPopup_action", map)
    }

    fun trackSexDialogExposure() {
        val map = hashMapOf<String, Any>()
        putCommonParams(map)
        ExposureTrack.trackExposureEvent("prescription_genderPopup_exposure", map)
    }

    fun trackSymptomInput(changeStr: String, afterInputStr: String) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        InputTrack.trackInputEvent("prescription_symptom_input", changeStr, afterInputStr, map)
    }

    fun trackSymptomPaste(pasteStr: String?) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        InputTrack.trackPastEvent("prescription_symptom_clipboard", pasteStr, map)
    }

    fun trackSymptomSugClick(sugContent: String, sugEncode: String, sugIndex: Int) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["sug_content"] = sugContent
        map["sug_encode"] = sugEncode
        map["sug_index"] = sugIndex
        ClickTrack.trackClickEvent("prescription_symptomSugg_action", map)
    }

    fun trackSymptomSugExposure(sugContent: String, sugEncode: String, sugIndex: Int) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        map["sug_content"] = sugContent
        map["sug_encode"] = sugEncode
        map["sug_index"] = sugIndex
        // This exposure's event name differs in spelling from the symptom click event name, and is
        // sent as written.
        ExposureTrack.trackExposureEvent("prescription_symptoSugg_exposure", map)
    }

    fun trackTemplateOrClassicalClick() {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("editHerbalMedicine_templateClassicSquare_action", map)
    }

    fun trackViewPatientInfo() {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        ClickTrack.trackClickEvent("editHerbalMedicine_viewMedicalRecord_action", map)
    }

    fun trackYearAgeInput(changeStr: String, afterInputStr: String) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        InputTrack.trackInputEvent("prescription_ageYear_input", changeStr, afterInputStr, map)
    }

    /**
     * Same as the month-age paste method, under the year-age clipboard event name.
     */
    fun trackYearAgePaste(pasteStr: String?) {
        val map = HashMap<String, Any>()
        putCommonParams(map)
        InputTrack.trackPastEvent("prescription_ageYear_clipboard", pasteStr, map)
    }

}
