/*
 * Java-serializable data class carrying a single helper id, compared by value.
 */
package com.zenmerix.mvp.bean.subAccount

import java.io.Serializable

data class AddHelperBean constructor(
        val helperId: String
) : Serializable
