/*
 * Holds one mode name, its example and explanation text, and its list of SettingX settings.
 */
package com.zenmerix.doctor.models

import com.google.gson.annotations.Expose

data class PointMode(
        val mode: String,
        val modeExample: String,
        val modeExplain: String,
        // 这里加了Expose的
        @Expose
        val settings: List<SettingX>
)
