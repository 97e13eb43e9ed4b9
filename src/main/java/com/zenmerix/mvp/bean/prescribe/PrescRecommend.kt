package com.zenmerix.mvp.bean.prescribe

import java.io.Serializable

/**
 * Describes one recommended prescription; only selected is mutable, so selection toggles in place.
 */
data class PrescRecommend(
        val h5Url: String,
        val poster: String,
        val price: String,
        val recommendId: String,
        val recommendName: String,
        var selected: Boolean
):Serializable
