/*
 * Carries a prescription preview: patient info, usage, dosage, advice, herb and addition lists and
 * tips, passable in a Bundle as either Parcelable or Serializable.
 */
package com.zenmerix.mvvm.business.order.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.zenmerix.doctor.models.OrderCommon
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Text fields default to empty strings, but the lists, diagnosisId and both tip fields have no
 * default and must be given, even if null.
 */
@Keep
@Parcelize
data class PrescribePreviewBean(
    val patientInfo: OrderCommon.PatientInfoBean? = null,
    val title: String? = "",
    val pharmacyNameLabel: String? = "",
    val prescType: String? = "",
    val packageType: String? = "",
    val useMethod: String? = "",
    val dosage: String? = "",
    val doctorAdvice: String? = "",
    val herbInfos: List<HerbInfoBean>?,
    val addition: List<AdditionBean>?,
    val solidHerbInfos: List<HerbInfoBean>?,
    val diagnosisId: String?,
    val granuleConvertTip: String?,
    val pharmacyMessage: String?,

) : Parcelable, Serializable
