/*
 * Holds one period's start, end and interval; when Gson is set to require Expose, defaultStart and
 * defaultEnd are left out.
 */
package com.zenmerix.doctor.models

import com.google.gson.annotations.Expose

data class Setting(val defaultEnd: String, val defaultStart: String, @Expose var start: String, @Expose var end: String, @Expose var interval: String, @Expose val periodOfDay: String)
