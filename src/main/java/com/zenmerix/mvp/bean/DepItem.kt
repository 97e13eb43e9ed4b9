/*
 * Groups a labelled entry with its Child options and office names, plus a mutable selection flag.
 */
package com.zenmerix.mvp.bean

data class DepItem(
    val child: List<Child>,
    val label: String,
    val labelId: String,
    val office: List<String>,
    var selected: Boolean = false
)
