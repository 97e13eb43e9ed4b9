/*
 * Holds a response: a code, a message and a list of CommonDrug.
 */
package com.zenmerix.doctor.models

data class CommonDrugModel(
        val code: String,
        val datas: List<CommonDrug>,
        val message: String
)
