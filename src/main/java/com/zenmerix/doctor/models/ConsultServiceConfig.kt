/*
 * Groups one channel's title, helper text, icon, quick-charge switch and its ConfigItem setting
 * rows.
 */
package com.zenmerix.doctor.models

data class ConsultServiceConfig(
        val channel: String,
        val title: String,
        val helperText: String,
        val icon: String,
        val quickChargeSwitch: Boolean,
        val items: List<ConfigItem>
)
