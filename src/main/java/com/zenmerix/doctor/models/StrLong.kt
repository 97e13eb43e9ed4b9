/*
 * Couples a display string with a Long, and both fields can be reassigned after construction.
 */
package com.zenmerix.doctor.models

data class StrLong(var showStr: String, var ts: Long)
