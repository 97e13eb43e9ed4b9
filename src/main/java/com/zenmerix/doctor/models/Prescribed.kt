package com.zenmerix.doctor.models

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the CREATOR at build time, so lint's missing-CREATOR warning is
 * suppressed. Every constructor property is written to the parcel, including the mutable
 * unPackedRemind.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Prescribed(

    var age: String,
    val diagnosisId: String,
    val isAllBought: String,
    val isDoctorPay: String,
    val operationType: String,
    val patientId: String,
    var patientName: String,
    val pharmacyName: String,
    val photoPrescId: String,
    val prescTime: String,
    val prescType: String,
    val price: String,
    var sex: String,
    val sortId: String,
    val status: String,
    val statusLabel: String,
    val studentDiagnosisId: String,
    val symptom: String,
    val patientSource: String?,
    val topicId: String?,
    val sendToWxUrl: String,
    val doctorBuyUrl: String,
    val robot: Boolean,
    val unPackedOrder: Boolean,
    var unPackedRemind: Boolean,
    val forbidBit: Int,
    val forbidToast: String,
    /** The order may be deleted from the list. */
    val deleteShow: Boolean = false,
    /** The recall button is offered for this order. */
    val recallShow: Boolean = false,
    /** 1 the send-to-WeChat button looks selected (the patient can get it on WeChat). */
    val weChatStyle: Int = 0,
    /** The label picture's URL: "url!width!height"; empty for none. */
    val transparentLabelUrl: String = "",
    /** Priority dispensing: 0 none, 1 can be set, 2 set, 3 no dispensing left. */
    var pushHerbOrderStatus: Int = 0,
    /** The pharmacy and the prescription's kind, as the list row shows them. */
    val pharmacyType: String = "",
    /** The diagnosis and the main complaint, as the list row shows them. */
    val diagnosisSymptom: String = "",
    /** "secret": a secret recipe, shown with its picture (picUrl) and tag (picText). */
    val showType: String = "",
    val picUrl: String = "",
    val picText: String? = "",
    /** The insurance source (MedicalInsuranceSource.source); empty for none. */
    val medicalInsuranceSource: String? = "",
    /** An insurance prescription, tagged with label. */
    val medicalInsurancePresc: Boolean = false,
    val label: String? = "",
    /** Made for the header of a multi-prescription row (PrescriptionAdapter). */
    val isPullDoctor: Boolean = false,
    ) : Parcelable{
}
