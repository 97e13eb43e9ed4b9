/*
 * Carries a multi-prescription order's detail as one immutable value that can travel through
 * Android Parcels or Java serialization.
 */
package com.zenmerix.mvvm.business.order.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.zenmerix.doctor.models.CutParent
import com.zenmerix.doctor.models.HerbOrderState
import com.zenmerix.doctor.models.ToastInfoModel
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MultiPrescDetailBean(
    val newHerbOrderStatsList: List<HerbOrderState>?,
    val msg: CutParent.MsgBean?,
    val doctorBuyUrl: String?,
    val totalCost: String?,
    val multiDiagnosisId: String?,
    val studentId: String?,
    val prescribeDetailList: List<PrescribePreviewBean>?,
    val costDetailList: List<CostDetailBean>?,
    val toastInfo: ToastInfoModel?,
    val hideDetailFee: Int = 0,
    val withRevenuePermission: Boolean = false,
    val withHerbPricePermission: Boolean = false,
    val auditInfo: AuditInfoBean?,
) : Parcelable, Serializable
