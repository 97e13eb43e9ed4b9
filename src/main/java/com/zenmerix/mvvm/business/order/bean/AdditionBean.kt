package com.zenmerix.mvvm.business.order.bean

import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * 附加项
 */
@Keep
@Parcelize
data class AdditionBean(
    val title: String? = "",
    val weight: String? = "",
    val outOfStock: Boolean = false,
    val desc: String? = "",
    var hideBottomDesc: Boolean = false
) : Parcelable, Serializable
