/*
 * Parcelable indexed label whose isSelect, the only var, can change in place.
 */
package com.zenmerix.doctor.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemBean(
    val index: Int,
    val label: String? = "",
    var isSelect: Boolean =false
) : Parcelable
