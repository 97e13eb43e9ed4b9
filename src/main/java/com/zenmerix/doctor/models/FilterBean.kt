/*
 * Parcelable filter with a fixed queryType, a nullable defaultTitle that defaults to empty, and a
 * reassignable nullable list of options.
 */
package com.zenmerix.doctor.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterBean(
    val queryType: String,
    val defaultTitle: String? = "",
    var queryOptions: ArrayList<QueryOptionsBean>?,
) :Parcelable
