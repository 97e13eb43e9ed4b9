/*
 * Asks TicketModel to validate the ticket and reduces the untyped reply to one boolean for the
 * caller's lambda.
 */
package com.zenmerix.mvp.function.ticket

import android.content.Context
import com.google.gson.Gson
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiInterface

class TicketPresenter(context: Context) : BasePresenter(context) {

    private val model = TicketModel(context)
    private val gson = Gson()

    fun validate(callback: (Boolean) -> Unit) {
        model.validateTicket(object : ApiInterface<Any>() {
            override fun success(t: Any) {
                // Gson rebuilds the untyped reply as a tree so that the validate field can be read
                // by name, which requires the reply to be a JSON object.
                val res = gson.toJsonTree(t).asJsonObject
                // For example, {"validate":false} invokes callback(false). The lambda runs only
                // from success.
                callback.invoke(res["validate"].asBoolean)
            }
        })
    }
}
