package com.zenmerix.mvp.function.secretRecipe.list

import android.content.Context
import com.zenmerix.mvp.api.ISecretRecipeApi
import com.zenmerix.mvp.bean.secretRecipe.SecretRecipeListBean
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

class SecretRecipeListModel(context: Context) : BaseModel(context) {
    private val secretRecipeApi = getApi(ISecretRecipeApi::class.java) as ISecretRecipeApi
    /**
     * startId and pageSize go to the API unchanged; paging rules are left to the server.
     */
    fun getSecretRecipeList(startId: Long, pageSize: Int, callback: ApiInterface<SecretRecipeListBean>) {
        requestApi(secretRecipeApi.secretRecipeList(startId, pageSize), callback)
    }

    /**
     * The String result is unused by the presenter; only whether the call succeeded matters.
     */
    fun updateRecipeStatus(secretPrescId: String, type: Int, callback: ApiInterface<String>) {
        requestApi(secretRecipeApi.updateRecipeStatus(secretPrescId, type), callback)
    }
}
