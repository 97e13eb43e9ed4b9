/*
 * A url with an isVideo flag; @Parcelize generates its Parcelable implementation.
 */
package com.zenmerix.doctor.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public class VideoPicBean(
    val url: String,
    val isVideo: Boolean
) : Parcelable
