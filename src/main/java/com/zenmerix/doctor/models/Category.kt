/*
 * Holds one quick-reply category with its replies and its editing, deletion and selection flags.
 */
package com.zenmerix.doctor.models

/**
 * Only category is fixed at construction; the display text, flags and reply list can change.
 */
data class Category(
    var editing: Boolean = false,
    var buttonText: String = "添加快捷回复",
    var canDelete: Boolean = true,
    var canSelect: Boolean = true,
    val category: String,
    var categoryDisplayText: String,
    var replyList: ArrayList<Reply> = arrayListOf()
)
