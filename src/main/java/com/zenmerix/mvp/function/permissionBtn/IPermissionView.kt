/*
 * Declares the single callback through which permission data reaches the view.
 */
package com.zenmerix.mvp.function.permissionBtn

import com.zenmerix.mvp.bean.permission.PermissionBean

interface IPermissionView {

    fun successGetPermission(permissionBean: PermissionBean)
}
