/*
 * One herb entry: id, name and weight, with the weight kept as text.
 */
package com.zenmerix.doctor.models

data class OverItem(
    val herbId: String, val herbName: String, val weight: String
)
