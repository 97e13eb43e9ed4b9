/*
 * Maps each SecretRecipeLimitMode request onto ISecretRecipeLimitView callbacks. Only the list
 * load reports failure to the view; insert re-reads its untyped response with Gson to build the
 * item bean.
 */
package com.zenmerix.mvp.function.prescribe.secretRecipeLimit

import android.content.Context

import com.google.gson.Gson
import com.zenmerix.mvp.bean.prescribe.SecretRecipeLimitBean
import com.zenmerix.mvp.bean.prescribe.SecretRecipeLimitItemBean
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiInterface

class SecretRecipeLimitPresenter(context: Context, val view: ISecretRecipeLimitView) : BasePresenter(context) {
    private val mode = SecretRecipeLimitMode(context)

    /**
     * Used only by insertLimit to re-read its untyped response.
     */
    private val gson = Gson()
    /**
     * 获取禁忌列表
     * @param patientId    病人id
     */
    fun getSecretLimit(patientId: String) {
        mode.getSecretRecipeLimit(patientId, object : ApiInterface<SecretRecipeLimitBean>() {
            override fun error() {
                view.errorGetRecipeLimit()
            }

            override fun success(t: SecretRecipeLimitBean) {
                view.successGetRecipeLimit(t)
            }
        })
    }

    /**
     * 插入一条禁忌信息
     * @param content        内容
     */
    fun insertLimit(content: String) {
        mode.insertLimit(content, object : ApiInterface<Any>() {
            override fun success(t: Any) {
                // The result is re-serialized to a JSON tree so one field can be read; it must be
                // a JSON object, or asJsonObject throws.
                val json = gson.toJsonTree(t).asJsonObject
                // A response {"buyLimitItem":{...}} yields that inner object as a
                // SecretRecipeLimitItemBean; a missing key fails here.
                val itemBean = gson.fromJson<SecretRecipeLimitItemBean>(json["buyLimitItem"].asJsonObject, SecretRecipeLimitItemBean::class.java)
                view.successInsertLimit(itemBean)
            }
        })
    }

    /**
     * 保存 用药禁忌
     * @param patientId    病人id
     * @param content        内容
     */
    fun saveLimit(patientId: String, content: String) {
        mode.saveLimit(patientId, content, object : ApiInterface<Any>() {
            // The body is ignored; success only notifies the view.
            override fun success(t: Any?) {
                view.successSaveLimit()
            }
        })
    }

}
