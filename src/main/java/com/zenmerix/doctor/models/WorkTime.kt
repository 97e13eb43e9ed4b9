/*
 * Holds one entry's fixed periodId and week with a mutable integer status.
 */
package com.zenmerix.doctor.models

data class WorkTime(val periodId: String, var status: Int, val week: String) {
}
