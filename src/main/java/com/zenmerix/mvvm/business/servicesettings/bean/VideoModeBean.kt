/*
 * Describes one selectable video mode option.
 */
package com.zenmerix.mvvm.business.servicesettings.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only selected can change after construction; it is false unless given.
 */
@Keep
data class VideoModeBean(
    val mode: Int,
    val title: String,
    val subtitle: String,
    var selected: Boolean = false
) : Serializable
