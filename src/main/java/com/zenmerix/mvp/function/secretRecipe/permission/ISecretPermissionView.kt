/*
 * Callbacks giving the permission screen its list after a load or a switch change, or a load
 * error.
 */
package com.zenmerix.mvp.function.secretRecipe.permission

import com.zenmerix.mvp.bean.secretRecipe.SecretPermissionBean

interface ISecretPermissionView {
    fun successChangeSwitch(list: List<SecretPermissionBean>)
    fun successGetPermission(list: List<SecretPermissionBean>)
    fun errorGetPermission()
}
