package com.zenmerix.mvvm.business.order.bean

import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * <p>药材详情</p>
 */
@Keep
@Parcelize
data class HerbInfoBean(
    val title: String? = "", // 标题
    val weight: String? = "",
    val method: String? = "",
    val unit: String? = "",
    val hint: String? = "",
    val unitToGram: Double? = 1.0,
    val specification: String? = "",
    val highLightUnitToGramInfo: String? = "",
    var hideBottomDesc: Boolean = false,
    val convertWeight: String? = ""
): Parcelable, Serializable
