/*
 * Serializable helper record; switchStatus and name are mutable, and adviser defaults to false.
 */
package com.zenmerix.mvp.bean.subAccount

import java.io.Serializable

data class HelperBean constructor(
        val helperId: String?,
        var switchStatus: Int,
        var name: String?,
        val tel: String?,
        val adviser: Boolean = false
) : Serializable
