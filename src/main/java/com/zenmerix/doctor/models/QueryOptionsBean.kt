/*
 * Parcelable pairing of an optional title, empty by default, with a nullable item list.
 */
package com.zenmerix.doctor.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QueryOptionsBean(
    val title: String? = "",
    val items: ArrayList<ItemBean>?
):Parcelable
