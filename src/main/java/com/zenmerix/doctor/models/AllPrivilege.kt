/*
 * Holds every privilege as a list of module groups.
 */
package com.zenmerix.doctor.models

data class AllPrivilege(
  val moduleGroupList: List<ModuleGroup>
)
