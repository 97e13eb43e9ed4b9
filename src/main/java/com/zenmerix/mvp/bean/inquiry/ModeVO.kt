/*
 * Describes one consult mode; only selected is mutable, so it can change in place.
 */
package com.zenmerix.mvp.bean.inquiry

data class ModeVO(
    val consultMode: Int,
    val consultModeDesc: String,
    val consultModeEditDesc: String,
    var selected: Boolean,
)
