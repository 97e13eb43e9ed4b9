/*
 * Wraps the ticket validation endpoint, sending one request through BaseModel's shared requestApi
 * helper and handing the reply to the caller's callback.
 */
package com.zenmerix.mvp.function.ticket

import android.content.Context
import com.zenmerix.mvp.api.ITicketApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

class TicketModel(context: Context) : BaseModel(context) {

    private val ticketApi = getApi(ITicketApi::class.java)

    fun validateTicket(callback: ApiInterface<Any>) {
        // The flags turn the error display and the loading dialog off for this silent check.
        requestApi(ticketApi.validateTicket(), callback, false, false, false)
    }
}
