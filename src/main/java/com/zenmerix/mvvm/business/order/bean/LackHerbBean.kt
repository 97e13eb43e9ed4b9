package com.zenmerix.mvvm.business.order.bean

import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/*缺货药房*/
@Keep
@Parcelize
data class LackHerbBean(
    val pharmacyName: String?,/*药房店铺名称*/
    val prescLabel: String? = "",/*药方类型提示*/
    val lackHerbInfo: String?,/*缺货药材信息*/
    val diagnosisId: String?,
    val totalMoney: String?,/*药方金额*/
    val secretTitle: String?,/*隐藏处方*/
    val prescType: String?,/*处方类型*/
    var selected: Boolean = false
) : Parcelable, Serializable
