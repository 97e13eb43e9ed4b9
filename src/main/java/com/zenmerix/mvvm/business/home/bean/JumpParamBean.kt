/*
 * Parameters carried inside an ItemBean and parcelled with it; type alone is mutable and defaults
 * to null.
 */
package com.zenmerix.mvvm.business.home.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class JumpParamBean(
    val topicId: String?,
    val orderId: String?,
    val videoType: String?,
    val organId: String?,
    val customerOrgan: Boolean?,
    var type: String? = null
) : Parcelable
