/*
 * Named group of Module entries, compared by value as a data class.
 */
package com.zenmerix.doctor.models

data class ModuleGroup(
    val groupName: String,
    val modules: List<Module>
)
