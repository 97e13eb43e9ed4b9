/*
 * Serializable record of one module's access, parent and child operation ids; canOperate defaults
 * true, needNewFlag false.
 */
package com.zenmerix.mvp.bean.subAccount

import java.io.Serializable

data class ModuleBean(
    val operationId: String?,
    val module: String?,
    val access: Boolean,
    val name: String,
    val canOperate: Boolean = true,
    val parentOperationId: String?,
    val childOperationIds: List<String>?,
    val needNewFlag: Boolean = false,
) : Serializable
