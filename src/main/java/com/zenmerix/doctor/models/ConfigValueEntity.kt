/*
 * Data holder whose three fields, including the doctorId list, may all be null.
 */
package com.zenmerix.doctor.models

data class ConfigValueEntity(
    val doctorId: List<String>?,
    val sort: Int?,
    val id: Int?
)
