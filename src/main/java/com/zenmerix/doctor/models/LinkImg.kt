/*
 * Image link pair; Gson fills linkUrl from the JSON key "pageUrl", and Parcelize generates the
 * Parcelable code.
 */
package com.zenmerix.doctor.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkImg(
    val imgUrl: String,
    @SerializedName("pageUrl")
    val linkUrl: String,
) : Parcelable
