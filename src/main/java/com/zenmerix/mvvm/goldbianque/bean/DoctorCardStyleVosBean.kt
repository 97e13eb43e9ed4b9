/*
 * Parcelable data for one card style, nested in DocCardStyleBean. It holds the background, labels,
 * card type and optional QR and corner-mark text.
 */
package com.zenmerix.mvvm.goldbianque.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DoctorCardStyleVosBean(
        val bgURL: String,
        val styleNumDes: String,
        val doctorCardType: Int,
        val bianqueTitleList: List<String>,
        val qrDesc: String?,
        val cardTips: String?,
        val cornerMarkShow: Boolean?,
        val cornerMarkStr: String?
) : Parcelable
