/*
 * Wraps a nullable lackherbList, passable between components as either Parcelable or Serializable.
 */
package com.zenmerix.mvvm.business.order.bean

import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RecallDiagnosisBean(
    val lackherbList: List<LackHerbBean>?
) : Parcelable, Serializable
