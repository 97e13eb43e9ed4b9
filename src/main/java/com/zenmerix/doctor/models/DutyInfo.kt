/*
 * Serializable duty record holding a name, a String dutyId and a customerOrgan flag.
 */
package com.zenmerix.doctor.models

import java.io.Serializable

data class DutyInfo(
        /**
         * "dutyId": 323,
         * "name": "名老中医",
         * "customerOrgan": false
         */
        val name: String,
        val dutyId :String,
        val customerOrgan: Boolean
) :Serializable
