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

    val age: String,
    val diagnosisId: String,
    val isAllBought: String,
    val isDoctorPay: String,
    val operationType: String,
    val patientId: String,
    val patientName: String,
    val pharmacyName: String,
    val photoPrescId: String,
    val prescTime: String,
    val prescType: String,
    val price: String,
    val sex: String,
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
    ) : Parcelable{
}
