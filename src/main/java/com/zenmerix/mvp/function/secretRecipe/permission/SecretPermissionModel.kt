/*
 * Issues the secret permission requests through BaseModel.requestApi. Both the switch change and
 * the list fetch answer with a mutable list of SecretPermissionBean, so both reach the presenter
 * as the same type.
 */
package com.zenmerix.mvp.function.secretRecipe.permission

import android.content.Context
import com.zenmerix.mvp.api.ISecretPermissionApi
import com.zenmerix.mvp.bean.secretRecipe.SecretPermissionBean
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

class SecretPermissionModel(context: Context) : BaseModel(context) {
    private val secretPermissionApi = getApi(ISecretPermissionApi::class.java) as ISecretPermissionApi
    fun changePermission(id: Int, type: Int,callback: ApiInterface<MutableList<SecretPermissionBean>>) {
        requestApi(secretPermissionApi.changeSwitch(id, type), callback)
    }

    fun getSecretPermission(callback: ApiInterface<MutableList<SecretPermissionBean>>) {
        requestApi(secretPermissionApi.secretPermissionList(), callback)
    }

}
