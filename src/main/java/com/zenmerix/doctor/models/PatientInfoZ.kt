/*
 * Holds ItemX entries plus a use flag; neither may be null.
 */
package com.zenmerix.doctor.models

data class PatientInfoZ(
    val item: List<ItemX>,
    val use: Boolean
)
