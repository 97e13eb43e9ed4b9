/*
 * Serializable helper list with a limit and fee URL; serviceFeeNew defaults to false when omitted.
 */
package com.zenmerix.mvp.bean.subAccount

import java.io.Serializable

data class AllHelperBean(
        val limit: Int,
        val helperList: List<HelperBean>?,
        val serviceFeeUrl: String?,
        val serviceFeeNew: Boolean = false
) : Serializable
