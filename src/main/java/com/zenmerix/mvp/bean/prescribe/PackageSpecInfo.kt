package com.zenmerix.mvp.bean.prescribe

import java.io.Serializable

/**
 * Every field has a default, so a no-argument constructor also exists.
 */
data class PackageSpecInfo(
    var unit: String = "",
    var weight: String = "",
    var name: String? = null,
    var selected: Boolean = false
): Serializable
