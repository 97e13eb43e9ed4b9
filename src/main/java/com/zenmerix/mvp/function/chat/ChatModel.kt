/*
 * Wraps two chat-topic endpoints from IChatApi and passes the caller's ApiErrorCodeInterface
 * straight to requestApi with the same flag settings each time. ChatPresenter builds the callbacks
 * and decides what to do with the results.
 */
package com.zenmerix.mvp.function.chat

import android.content.Context
import com.zenmerix.mvp.api.IChatApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface

class ChatModel(context: Context) : BaseModel(context) {

    val api = getApi(IChatApi::class.java)

    fun chatPageDataNew(topicId: String, callback: ApiErrorCodeInterface<Any>) {
        requestApi(api.chatPageDataNew(topicId), callback, false, false, false)
    }

    fun enterTopic(topicId: String, callback: ApiErrorCodeInterface<Any>) {
        requestApi(api.enterTopic(topicId), callback, false, false, false)
    }
}
