/*
 * Immutable charge type with its id, name and prompt text.
 */
package com.zenmerix.doctor.models

data class ChargeType (
    val tid:String,
    val name:String,
    val prompt:String
)
