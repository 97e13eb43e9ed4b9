/*
 * Relays secret permission requests from the screen to SecretPermissionModel and hands the
 * returned lists to the view given at construction.
 */
package com.zenmerix.mvp.function.secretRecipe.permission

import android.content.Context
import com.zenmerix.mvp.bean.secretRecipe.SecretPermissionBean
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiInterface

class SecretPermissionPresenter(context: Context, private val secretPermissionView: ISecretPermissionView) : BasePresenter(context) {
    private val secretPermissionModel: SecretPermissionModel
    init {
         secretPermissionModel = SecretPermissionModel(context)
    }

    /**
     * Only success is overridden here, so the view learns of a changed switch solely through
     * successChangeSwitch, with the list the response carries.
     */
    fun changeSwitch(id: Int, type: Int) {
        secretPermissionModel.changePermission(id, type, object: ApiInterface<MutableList<SecretPermissionBean>>() {

            override fun success(list: MutableList<SecretPermissionBean>) {
                getView().successChangeSwitch(list)
            }
        })
    }

    fun getSecretPermission() {
        secretPermissionModel.getSecretPermission(object : ApiInterface<MutableList<SecretPermissionBean>>() {
            override fun success(t: MutableList<SecretPermissionBean>) {
                getView().successGetPermission(t)
            }

            // Both error and fail report errorGetPermission, so the view receives the same signal
            // for either kind of load failure.
            override fun error() {
                getView().errorGetPermission()

            }

            override fun fail() {
                getView().errorGetPermission()

            }
        })
    }

    fun getView() : ISecretPermissionView{
        return secretPermissionView
    }
}
