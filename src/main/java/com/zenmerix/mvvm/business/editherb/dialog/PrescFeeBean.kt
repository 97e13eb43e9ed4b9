/*
 * Carries a message plus national and provincial fee values with their descriptions, and is
 * parcelable so it can travel in a Bundle to PrescFeeDialog.
 */
package com.zenmerix.mvvm.business.editherb.dialog

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class PrescFeeBean(
    // 接口错误时的message
    var message: String? = "",
    // 全国价格
    val companyPrescFee: String? = "",
    val companyPrescFeeDesc: String? = "",
    // 省价格
    val prescFee: String? = "",
    val prescFeeDesc: String? = "",
) : Parcelable
