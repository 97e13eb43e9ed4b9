/*
 * Wraps a nullable list of video mode options.
 */
package com.zenmerix.mvvm.business.servicesettings.bean

import androidx.annotation.Keep

/**
 * modeList may be null, distinct from an empty list.
 */
@Keep
data class VideoModeListBean(
    val modeList: List<VideoModeBean>?
)
