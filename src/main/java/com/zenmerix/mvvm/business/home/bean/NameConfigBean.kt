/*
 * Name styling options; every field is nullable and has no default.
 */
package com.zenmerix.mvvm.business.home.bean

import androidx.annotation.Keep

@Keep
data class NameConfigBean(
    val nameBold: Boolean?,
    val nameFontSize: Int?,
    val nameColor: String?,
    val nameShadow: Boolean?
)
