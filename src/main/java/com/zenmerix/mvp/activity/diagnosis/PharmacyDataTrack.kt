/*
 * Builds and sends analytics events for the pharmacy-selection and herb-editing flow of a
 * diagnosis. Every public method takes a fresh map from buildBaseParams, which already holds the
 * diagnosis event id from DiagInfoSingle. It then adds its own fields and passes the map to
 * PV.trackWith with a fixed event name.
 */
package com.zenmerix.mvp.activity.diagnosis

import android.text.TextUtils
import com.zenmerix.basemodule.utils.PV
import com.zenmerix.mvp.single.DiagInfoSingle

object PharmacyDataTrack {
    /**
     * A new map is built on every call, so fields added for one event never reach another. The id
     * is read at call time, so each event carries the diagnosis that DiagInfoSingle holds at that
     * moment.
     */
    fun buildBaseParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        val diagnosisEventId =  DiagInfoSingle.getInstance().diagnosisEventId
        params["diagnosis_event_id"] = diagnosisEventId
        return params
    }

    fun trackChangeCompletePharmacy(pharmacyId: String, pharmacyIndex: Int) {
        val params = buildBaseParams()
        params["pharmacy_id"] = pharmacyId
        params["pharmacy_index"] = pharmacyIndex
        PV.trackWith("change_complete_pharmacy",params)
    }

    fun trackChangePharmacy(patientId: String, currentPharmacy: String) {
        // An empty patient id drops the event, and nothing is sent.
        if (TextUtils.isEmpty(patientId)) {
            return
        }
        val params = buildBaseParams()
        params["patient_id"] = patientId
        params["current_pharmacy"] = currentPharmacy
        PV.trackWith("change_pharmacy",params)
    }

    fun trackChoosePharmacy(pharmacyId: String, pharmacyIndex: Int, toumingFlag: Boolean = false) {
        val params = buildBaseParams()
        params["pharmacy_id"] = pharmacyId
        params["pharmacy_index"] = pharmacyIndex
        // With toumingFlag set, the button name is a fixed label; otherwise an empty string is
        // sent, so the key is always present.
        params["choose_pharmacy_button_name"] = if (toumingFlag) "透明药房计划" else ""
        PV.trackWith("choose_pharmacy",params)
    }

    fun trackClickCompletePharmacy() {
        val params = buildBaseParams()
        PV.trackWith("click_complete_pharmacy",params)
    }

    fun trackEnterEditHerb(patientId: String, currentPharmacy: String) {
        if (TextUtils.isEmpty(patientId)) {
            return
        }
        val params = buildBaseParams()
        params["patient_id"] = patientId
        params["current_pharmacy"] = currentPharmacy
        PV.trackWith("enter_edit_herb",params)
    }

    fun trackLackHerbChange() {
        val params = buildBaseParams()
        PV.trackWith("lack_herb_change",params)
    }

    fun trackQuitPharmacy() {
        val params = buildBaseParams()
        PV.trackWith("quit_pharmacy",params)
    }
}
