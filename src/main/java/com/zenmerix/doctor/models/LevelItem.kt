/*
 * Pairs a level's id, name, price and unit with a selected flag that, unlike the other fields, can
 * change.
 */
package com.zenmerix.doctor.models

data class LevelItem(
    val levelId: String,
    val levelName: String,
    val levelPrice: String,
    val levelUnit: String,
    var selected: Boolean
)
