/*
 * Holds one prescription-list entry, combining sub-prescriptions, price, time and status with
 * patient details and display flags, and makes it Parcelable so it can travel in a Bundle.
 */
package com.zenmerix.doctor.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so each must be a writable
 * type, including the elements of subPrescribedList.
 */
@Parcelize
data class PrescribedListBean(
    var subPrescribedList: List<Prescribed>?,
    val totalPrice: String? = "",
    val prescTime: String? = "",
    val status: String? = "",
    var multiPresc: Boolean = false,
    var showSecret: Boolean = false,
    val sortId: String,
    val diagnosisId: String,
    val recallShow: Boolean,
    val weChatStyle: Int,
    val patientSource: String?,
    val patientId: String,
    val patientName: String,
    val sex: String,
    val age: String,
    val topicId: String?,
    val deleteShow: Boolean,
    val doctorBuyUrl: String,
    val robot: Boolean,
    val forbidBit: Int,
    val forbidToast: String? = "",
    val operationType: String,
    val studentDiagnosisId: String,
    val photoPrescId: String? = ""
) : Parcelable
