/*
 * Holds discount tip text for the processing cost, nested inside CostDetailBean and passed along
 * with it.
 */
package com.zenmerix.mvvm.business.order.bean

import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DiscountTipMapBean(
    val processingCost: String? = ""
): Parcelable, Serializable
