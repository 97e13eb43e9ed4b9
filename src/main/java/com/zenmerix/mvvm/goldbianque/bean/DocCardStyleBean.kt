/*
 * Parcelable data for a doctor's card profile, with its card styles held as a nullable list of
 * DoctorCardStyleVosBean. @Keep stops code shrinking from removing the class and its members.
 */
package com.zenmerix.mvvm.goldbianque.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DocCardStyleBean (
        val doctorHeadUrl: String,
        val doctorHeadUrlWithVerifying: String,
        val doctorName: String,
        val doctorTitle: String,
        val organName: String,
        val doctorDepartment: String,
        val qrcodeUrl: String,
        val qrtype: String,
        val isHospitalHidden: Int,
        val doctorCardStyleVos: List<DoctorCardStyleVosBean>?
) : Parcelable
