/*
 * Parcelable config entry that can travel in a Bundle; only content can change, and optional
 * defaults to false.
 */
package com.zenmerix.doctor.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigItemEdit(
    val type: String,
    val title: String,
    val hint: String,
    var content: String,
    val imgUrl: String,
    val optional: Boolean = false,
) : Parcelable
