/*
 * Holds an order's cost breakdown as nullable text amounts, one flag and a nested discount tip.
 * Parcelize and Serializable let the whole tree be passed between Android components.
 */
package com.zenmerix.mvvm.business.order.bean

import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Each text field defaults to an empty string but still accepts null, so readers must handle both
 * cases.
 */
@Keep
@Parcelize
data class CostDetailBean(
    val title: String? = "",
    val herbCost: String? = "",
    val processingCost: String? = "",
    val consultFee: String? = "",
    val prescFee: String? = "",
    val accessoryProcessingCost: String? = "",
    val clinicCost: String? = "",
    val consultAppointmentFee: String? = "",
    val consultAppointmentName: String? = "",
    val totalCost: String? = "",
    val pharmacyNameLabel: String? = "",
    val hideProcessingCost: Boolean = false,
    val solidCost: String? = "",
    val discountTipMap: DiscountTipMapBean? = null
) : Parcelable, Serializable
