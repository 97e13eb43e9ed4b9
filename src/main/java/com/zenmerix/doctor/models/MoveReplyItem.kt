/*
 * Pairs a category name with an ordered list of strings.
 */
package com.zenmerix.doctor.models

data class MoveReplyItem(
	val category: String,
	val sort: List<String>
)
