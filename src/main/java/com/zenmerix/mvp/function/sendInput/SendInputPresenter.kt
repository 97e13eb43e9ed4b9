/*
 * Passes an order id to SendInputModel.sendInput. The success callback is empty, so callers of
 * inputing get no reply and no result.
 */
package com.zenmerix.mvp.function.sendInput

import android.content.Context

import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiInterface

class SendInputPresenter(context: Context?) : BasePresenter(context) {

    private val model = SendInputModel(context)

    fun inputing(orderId: String?) {
        model.sendInput(orderId, object : ApiInterface<Any>() {
            override fun success(t: Any?) {

            }
        })
    }
}
