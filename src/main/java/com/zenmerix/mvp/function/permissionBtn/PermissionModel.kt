/*
 * Fetches permission data of a given type from IPermissionApi and hands the result to a callback
 * supplied by the caller.
 */
package com.zenmerix.mvp.function.permissionBtn

import android.content.Context

import com.zenmerix.mvp.api.IPermissionApi
import com.zenmerix.mvp.bean.permission.PermissionBean
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

/**
 * @Description:权限Model
 */
class PermissionModel(context: Context) : BaseModel(context) {
    private val api = getApi(IPermissionApi::class.java) as IPermissionApi

    fun getPermission(type: String, showProgress: Boolean, callback: ApiInterface<PermissionBean>) {
        // showProgress picks the request path: true goes through requestApi, false through
        // requestApiConsumer, with the same call and callback.
        if (showProgress) {
            requestApi(api.getPermission(type), callback)
        } else {
            requestApiConsumer(api.getPermission(type), callback)
        }
    }
}
