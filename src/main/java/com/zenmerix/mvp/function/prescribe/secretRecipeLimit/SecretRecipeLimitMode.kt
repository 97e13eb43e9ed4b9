/*
 * Wraps the three ISecretRecipeLimitApi calls: reading a patient's limits, inserting one entry and
 * saving a patient's content. Each is sent through BaseModel's requestApi with the caller's
 * callback.
 */
package com.zenmerix.mvp.function.prescribe.secretRecipeLimit

import android.content.Context

import com.zenmerix.mvp.api.ISecretRecipeLimitApi
import com.zenmerix.mvp.bean.prescribe.SecretRecipeLimitBean
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

class SecretRecipeLimitMode(context: Context) : BaseModel(context) {
    private val api = getApi(ISecretRecipeLimitApi::class.java) as ISecretRecipeLimitApi

    fun getSecretRecipeLimit(patientId: String, callback: ApiInterface<SecretRecipeLimitBean>) =
            requestApi(api.secretRecipeLimit(patientId), callback)

    /**
     * Insert and save are typed Any, which leaves the presenter to interpret the response body.
     */
    fun insertLimit(content: String, callback: ApiInterface<Any>) =
            requestApi(api.insertLimit(content), callback)


    fun saveLimit(patientId: String, content: String, callback: ApiInterface<Any>) =
            requestApi(api.saveLimit(patientId, content), callback)

}
