/*
 * Reports a drug-shortage click. It builds a map with a fixed label, the given diagnosis event id
 * (a null becomes "") and the doctor id read from BaseConfig.EUID at call time, then passes the
 * map to PV.trackWith.
 */
package com.zenmerix.mvvm.datatrack

import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.utils.PV
import java.util.HashMap

object HerbRegistrationTrack {
    /**
     * 缺药点击事件
     */
    @JvmStatic
    fun drugShortageReportClick(drugShortageReport: String?, diagnosisEventId: String?) {
        val hashMap = HashMap<String, Any>()
        hashMap["drug_shortage_report"] = "缺药上报"
        hashMap["diagnosis_event_id"] = diagnosisEventId ?: ""
        val doctorId = BaseConfig.EUID
        hashMap["doctor_id"] = doctorId
        PV.trackWith("drug_shortage_report_click", hashMap)
    }
}
