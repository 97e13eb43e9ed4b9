/*
 * Tab entry with fixed num, title and type; only remindCount is mutable.
 */
package com.zenmerix.doctor.models

data class PrescribedTab(
    val num: Int,
    val title: String,
    val type: String,
    var remindCount: Int
)
