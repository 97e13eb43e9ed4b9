/*
 * Holds one herb record: ceilWeight, floorWeight, herbId and title are fixed; weight and the
 * nullable storeNewWeight and checkIndex can change.
 */
package com.zenmerix.doctor.models

data class Unsupport(
        val ceilWeight: String,
        val floorWeight: String,
        val herbId: String,
        val title: String,
        var weight: String,
        var storeNewWeight: String?,
        var checkIndex: Int?
) {}
