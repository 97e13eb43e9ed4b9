/*
 * Immutable key, name and content triple, all non-null strings.
 */
package com.zenmerix.doctor.models

data class ItemX(
    val key: String,
    val name: String,
    val content: String

)
