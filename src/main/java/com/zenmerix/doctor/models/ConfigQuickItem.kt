/*
 * Immutable holder for one quick item; subTitle, switch and tip may be null, while the other
 * fields are required.
 */
package com.zenmerix.doctor.models

data class ConfigQuickItem(
    val type: String,
    val title: String,
    val subTitle: String?,
    val content: String,
    val editable: Boolean,
    val switch: Int?,
    val tip: Tip?
)
