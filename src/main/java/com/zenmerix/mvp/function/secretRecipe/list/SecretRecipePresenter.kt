/*
 * Drives the secret recipe list screen. Each method calls SecretRecipeListModel with an
 * ApiErrorCodeInterface callback, which turns the response into a call on the single view given at
 * construction. A listing reports both outcomes with a code, status changes echo the request
 * arguments back to the view, and pinning reuses the status-change error callback.
 */
package com.zenmerix.mvp.function.secretRecipe.list

import android.content.Context
import com.zenmerix.mvp.bean.secretRecipe.SecretRecipeListBean
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface

class SecretRecipePresenter(context:Context, private val secretRecipeView:ISecretRecipeListView) : BasePresenter(context){
    private val secretRecipeListModel : SecretRecipeListModel
    init {
        secretRecipeListModel = SecretRecipeListModel(context)
    }
    fun getSecretRecipe(startId:Long,pageSize:Int, pattern: String? = null, showDialog: Boolean = true) {
        secretRecipeListModel.getSecretRecipeList(startId,pageSize,object : ApiErrorCodeInterface<SecretRecipeListBean>() {
            override fun success(t: SecretRecipeListBean) {
                getView().successGetRecipeList(t)
            }

            // fail() carries no code, so an empty string is passed on; the view can tell it from
            // error() only by that empty code.
            override fun fail() {
                getView().errorGetRecipeList("")
            }

            override fun error(t: SecretRecipeListBean?, code: String, message: String) {
                getView().errorGetRecipeList(code)
            }
        }, pattern, showDialog)
    }

    /**
     * Returns the constructor's view, which is non-null, so the callbacks call it without checks.
     */
    fun getView(): ISecretRecipeListView {
        return secretRecipeView
    }

    fun updateRecipeStatus(secretPrescId: String, type: Int, showDialog: Boolean = true) {
        secretRecipeListModel.updateRecipeStatus(secretPrescId,type, object: ApiErrorCodeInterface<String>() {
            override fun success(t: String?) {
                // The request arguments are echoed so the view knows which recipe changed; the body
                // is the stock warning.
                getView().successUpdateRecipeStatus(secretPrescId, type, t ?: "")
            }

            override fun error(t: String?, code: String, message: String?) {
                getView().errorUpdateRecipeStatus(code, secretPrescId)
            }

        }, showDialog)
    }

    /**
     * The response body is ignored. On success the view gets the requested stickStatus back, and a
     * failure arrives through errorUpdateRecipeStatus, the same callback that status changes use.
     */
    fun secretStick(secretPrescId: String, stickStatus: Int, showDialog: Boolean = true) {
        secretRecipeListModel.secretStick(secretPrescId, stickStatus, object: ApiErrorCodeInterface<String>() {
            override fun success(t: String?) {
                getView().secretStick(secretPrescId, stickStatus)
            }

            override fun error(t: String?, code: String, message: String?) {
                getView().errorUpdateRecipeStatus(code, secretPrescId)
            }
        }, showDialog)
    }
}
