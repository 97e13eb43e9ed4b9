/*
 * Sends prescription-order analytics events through PV.trackWith. The two filter methods build the
 * same five-key payload and differ only in their event name. Every value is passed on as text,
 * including the result count. Only prescriptionNumberPageClick accepts a null input, and it
 * reports that as "".
 */
package com.zenmerix.mvvm.datatrack

import com.zenmerix.basemodule.utils.PV

object OrderDataTrack {
    fun medicineFormulationsFilterClick(
        prescriptionOrderType: String, medicineFormulations: String,
        prescriptionType: String, filterResultNumber: String,
        buttonName: String
    ) {
        val map = HashMap<String, Any>()
        map["prescriptionorder_type"] = prescriptionOrderType
        map["medicine_formulations"] = medicineFormulations
        map["prescription_type"] = prescriptionType
        // The count is already a String here and is stored without any parsing or formatting.
        map["filter_result_number"] = filterResultNumber
        map["button_name"] = buttonName
        PV.trackWith("medicine_formulations_filter_click", map)
    }

    fun prescriptionNumberPageClick(way: String?) {
        val map = HashMap<String, Any>()
        // A null way is sent as an empty button name, so the key is always present.
        map["button_name"] = way ?: ""
        PV.trackWith("prescription_number_page_click", map)
    }

    fun prescriptionTypeFilterClick(
        prescriptionOrderType: String, medicineFormulations: String,
        prescriptionType: String, filterResultNumber: String,
        buttonName: String
    ) {
        val map = HashMap<String, Any>()
        map["prescriptionorder_type"] = prescriptionOrderType
        map["medicine_formulations"] = medicineFormulations
        map["prescription_type"] = prescriptionType
        map["filter_result_number"] = filterResultNumber
        map["button_name"] = buttonName
        PV.trackWith("prescription_type_filter_click", map)
    }
}
