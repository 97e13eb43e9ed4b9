package com.zenmerix.doctor.models

/**
 * "dutyId": 111,
 * "dutyName": "上午",
 * "selected":false
 */
data class DutyTimeItem(val dutyId: String,
                        val dutyName: String,
                        var selected: Boolean)
