/*
 * Describes a category that can be selected; selected is mutable, so it can change in place.
 */
package com.zenmerix.doctor.models

data class YouzanCate(
    val id: String,
    val multi: Boolean,
    val name: String,
    var selected: Boolean
)
