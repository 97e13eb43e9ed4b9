/*
 * The val list reference is fixed, but its ArrayList contents stay mutable.
 */
package com.zenmerix.doctor.models

data class QuickReplies(
    val categoryList: ArrayList<Category>,
    val maxCategoryNum: Int,
    val defaultCategory: String
)
