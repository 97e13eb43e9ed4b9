/*
 * Serializable value holding a helper's name, tel, status, adviser flag and module groups.
 */
package com.zenmerix.mvp.bean.subAccount

import java.io.Serializable

data class HelperDetailBean(
    val helperId: String?,
    val name: String?,
    val tel: String?,
    val switchStatus: Int,
    val adviser: Boolean = false,
    val groupModules: List<GroupModuleBean>?,
) : Serializable
