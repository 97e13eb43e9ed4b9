/*
 * Immutable pairing of a location id with its version string.
 */
package com.zenmerix.doctor.models

data class LocationidVersion(
    val locationId: String,
    val version: String
)
