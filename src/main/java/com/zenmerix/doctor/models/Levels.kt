/*
 * Groups a herb's id and name with its list of level entries.
 */
package com.zenmerix.doctor.models

data class Levels(
    val herbId: String,
    val herbName: String,
    val levelList: List<LevelItem>
)
