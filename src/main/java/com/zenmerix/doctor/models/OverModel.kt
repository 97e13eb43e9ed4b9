/*
 * Wraps a list of OverItem herb entries in a single data field.
 */
package com.zenmerix.doctor.models

data class OverModel(
    val data: List<OverItem>
)
