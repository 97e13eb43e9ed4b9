/*
 * Holds one selectable option: a label, its id and a mutable selection flag.
 */
package com.zenmerix.mvp.bean

data class Child(
    val label: String,
    val labelId: String,
    var selected: Boolean = false
)
