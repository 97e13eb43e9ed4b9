/*
 * Immutable holder that pairs a list of ItemX entries with a use flag.
 */
package com.zenmerix.doctor.models

data class DiseaseDescription(
    val item: List<ItemX>,
    val use: Boolean
)
