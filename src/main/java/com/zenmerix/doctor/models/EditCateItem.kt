/*
 * Pairs a category key with content text, both non-null.
 */
package com.zenmerix.doctor.models

data class EditCateItem(
    val category: String,
    val content: String
)
