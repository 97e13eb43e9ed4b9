/*
 * Connects an IPermissionView to PermissionModel: getSecretPermission requests permissions of one
 * type and, on success, passes the returned PermissionBean straight to the view.
 */
package com.zenmerix.mvp.function.permissionBtn

import android.content.Context

import com.zenmerix.mvp.bean.permission.PermissionBean
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiInterface

/**
 * @Description:权限Presenter
 */

class PermissionPresenter(context: Context, val view: IPermissionView) : BasePresenter(context) {
    private val model = PermissionModel(context)

    fun getSecretPermission(type: String, showProgress: Boolean = true) {
        // Only success is overridden, so the view gets no failure callback here.
        model.getPermission(type, showProgress, object : ApiInterface<PermissionBean>() {
            override fun success(permissionBean: PermissionBean) {
                view.successGetPermission(permissionBean)
            }
        })
    }


}
