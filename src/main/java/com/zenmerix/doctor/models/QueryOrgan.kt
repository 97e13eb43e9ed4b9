/*
 * Immutable record holding name, organId, areaId, address, area list, coordinates as strings and
 * an integer type.
 */
package com.zenmerix.doctor.models

data class QueryOrgan(
    val address: String,
    val area: List<String>,
    val areaId: String,
    val latitude: String,
    val longitude: String,
    val name: String,
    val organId: String,
    val type: Int
)
