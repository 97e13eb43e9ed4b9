/*
 * Implements callbackBefore by asking PermissionPresenter for the secret permission of the given
 * type. The returned PermissionBean is forwarded to touchCallback, which subclasses still
 * implement.
 */
package com.zenmerix.mvp.interfaces

import android.content.Context

import com.zenmerix.mvp.bean.permission.PermissionBean
import com.zenmerix.mvp.function.permissionBtn.IPermissionView
import com.zenmerix.mvp.function.permissionBtn.PermissionPresenter

/**
 * @effect 权限,密钥,余额效验的合并回调
 **/
abstract class EnableViewPermissionCallback(val context: Context, val showProgress: Boolean = true) : EnableViewCallback<PermissionBean> {

    private val permissionPresenter = PermissionPresenter(context, object : IPermissionView {
        override fun successGetPermission(bean: PermissionBean) {
            touchCallback(bean)
        }
    })

    override fun callbackBefore(type: String) {
        // showProgress is fixed at construction and applies to every check this instance starts.
        permissionPresenter.getSecretPermission(type, showProgress)
    }

}
