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
    ) : Parcelable{
}
