/*
 * Bundles the current mode, which can be reassigned, with its period and point modes; under
 * Expose-only Gson, the three Boolean flags are skipped.
 */
package com.zenmerix.doctor.models

import com.google.gson.annotations.Expose

data class TreatMode(@Expose var currentMode: String, @Expose val periodMode: PeriodMode, @Expose val pointMode: PointMode, val popCopyDialog: Boolean, val optionalTimeSwitch: Boolean, val legalHolidaysSwitch: Boolean)
