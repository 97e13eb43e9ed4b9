/*
 * Pairs a read-only index string with its content string.
 */
package com.zenmerix.doctor.models

data class ConfigAction(
    val index: String,
    val content: String
)
