/*
 * Wraps the secret recipe list endpoints. Each method builds an ISecretRecipeApi call and passes
 * it, with the callback, to BaseModel.requestApi, forwarding showDialog, which defaults to true.
 */
package com.zenmerix.mvp.function.secretRecipe.list

import android.content.Context
import com.zenmerix.mvp.api.ISecretRecipeApi
import com.zenmerix.mvp.bean.secretRecipe.SecretRecipeListBean
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

class SecretRecipeListModel(context: Context) : BaseModel(context) {
    private val secretRecipeApi = getApi(ISecretRecipeApi::class.java) as ISecretRecipeApi
    /**
     * Pages from startId in steps of pageSize; pattern defaults to null and is sent to the API
     * unchanged.
     */
    fun getSecretRecipeList(startId: Long, pageSize: Int, callback: ApiInterface<SecretRecipeListBean>,
                            pattern: String? = null, showDialog: Boolean = true) {
        requestApi(secretRecipeApi.secretRecipeList(startId, pageSize, pattern), callback, true, true, showDialog)
    }

    /**
     * The String result is the stock warning the search screen shows once buying is allowed.
     */
    fun updateRecipeStatus(secretPrescId: String, type: Int, callback: ApiInterface<String>, showDialog: Boolean = true) {
        requestApi(secretRecipeApi.updateRecipeStatus(secretPrescId, type), callback, true, true, showDialog)
    }

    /**
     * The view's contract reads stickStatus 1 as pinned and 0 as unpinned; the value is sent to
     * the API unchanged.
     */
    fun secretStick(secretPrescId: String, stickStatus: Int, callback: ApiInterface<String>, showDialog: Boolean = true) {
        requestApi(secretRecipeApi.secretStick(secretPrescId, stickStatus), callback, true, true, showDialog)
    }
}
