/*
 * Mutable Parcelable record of string fields that all default to empty, so it can be built with no
 * arguments and filled in field by field later.
 */
package com.zenmerix.doctor.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FollowUpBean(
    var getInConsultationRoomEntry: String = "" ,
    var doctorId: String = "",
    var docOutpatientId: String = "",
    var patientSource: String = "",
    var orderStatus: String = "",
    var sendText: String = "",
    var sendFollowUp: String = ""
):Parcelable
