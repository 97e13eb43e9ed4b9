package com.zenmerix.doctor.models

/**
 * adviserInfoVO is nullable, so callers must handle its absence before reading URLs.
 */
data class MainPageExt(
    val adviserInfoVO: AdviserInfoVO?,
    /** The badges of the home menu cells (GridMenu.showNew), by key. */
    val buttonConfig: List<ButtonConfig>? = null
)
