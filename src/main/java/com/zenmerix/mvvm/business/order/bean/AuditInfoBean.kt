package com.zenmerix.mvvm.business.order.bean

import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * 审方医生
 */
@Keep
@Parcelize
data class AuditInfoBean(
    val auditDoctor: String? = "",
    val auditor: String? = "",
    val doctorName: String? = "",
    val auditTime: String? = "",
    val auditSignImg: String? = ""
) : Parcelable, Serializable
