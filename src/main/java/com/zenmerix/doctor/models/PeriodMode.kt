/*
 * Period mode with example, explanation and settings; only settings carries @Expose.
 */
package com.zenmerix.doctor.models

import com.google.gson.annotations.Expose

data class PeriodMode(
    val mode: String,
    val modeExample: String,
    val modeExplain: String,
    @Expose
    val settings: List<Setting>,
)
