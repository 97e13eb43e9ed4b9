/*
 * Looks up a module key across the module groups of an AllPrivilege model.
 */
package com.zenmerix.doctor.utils

import com.zenmerix.doctor.models.AllPrivilege

class PrivilegeKit {
    companion object {
        /**
         * True as soon as any module in any group has this key, whatever its access flag.
         */
        fun hasFunc(key: String, model: AllPrivilege): Boolean {
            model.moduleGroupList.forEach {
                it.modules.forEach { func ->
                    if (func.module == key) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Returns the access flag of the first matching module in group order, so a key listed in
         * two groups follows the earlier group; an absent key gives false.
         */
        fun showFunc(key: String, model: AllPrivilege): Boolean {
            model.moduleGroupList.forEach {
                val func = it.modules.find { func ->
                    func.module == key
                }
                if (func != null) {
                    return func.access
                }
            }
            return false
        }
    }
}
