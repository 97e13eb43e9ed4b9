/*
 * Holds one herb entry as read-only data: its ids, names, price, stock and sale flags, dose and
 * weight values, a unit-to-gram factor, and hint and warning text, with no logic of its own.
 */
package com.zenmerix.doctor.models

/**
 * Only commonDosages may be null; every other field must be given a value when the object is
 * built.
 */
data class InputHerbModel(
    val commonDosages: List<String>?,
    val freeDose: String,
    val hasStock: Boolean,
    val saleStatus: Int,
    val herbAddList: List<String>,
    val herbAddUpper: Double,
    val herbId: String,
    val hint: String,
    val levelId: String,
    val limit: Double,
    val minUnit: Double,
    val name: String,
    val standardHerbName: String,
    val price: String,
    val replaceableHerbList: List<ReplaceHerbBean>,
    val shibafanList: String,
    val shijiuweiList: String,
    val specialDose: String,
    val specialFreeDose: String,
    val unit: String,
    val recommendWeights: List<String>,
    val unitToGram: Double,
    val unsupport: Boolean,
    val warning: String,
    val weight: String,
    val gramWeight: String,
    val bulkUnit: String,
)
