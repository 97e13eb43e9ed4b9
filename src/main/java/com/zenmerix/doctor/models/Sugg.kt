/*
 * Holds one suggestion as plain strings keyed by herbId, where only size may be null.
 */
package com.zenmerix.doctor.models

data class Sugg(val herbId: String, val herbTip: String, val multiLevels: String, val precious: String, val price: String, val size: String?, val title: String, val type: String, val unit: String, val unitToGrams: String)
