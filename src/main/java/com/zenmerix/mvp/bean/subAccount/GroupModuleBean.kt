/*
 * Serializable named group of modules; the name and list may both be null.
 */
package com.zenmerix.mvp.bean.subAccount

import java.io.Serializable

data class GroupModuleBean constructor(
        val groupName: String?,
        val modules: List<ModuleBean>?
) : Serializable
