/*
 * Turns ChatModel's callback-object API into Kotlin lambdas. Page data is forwarded unchanged when
 * it is present, and entering a topic is reduced to a true or false outcome.
 */
package com.zenmerix.mvp.function.chat

import android.content.Context
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface

class ChatPresenter(context: Context) : BasePresenter(context) {

    val context = context
    val model = ChatModel(context)

    fun chatPageDataNew( topicId : String, callback: ((Any) -> Unit)? = null ) {
        model.chatPageDataNew(topicId, object : ApiErrorCodeInterface<Any>() {
            override fun success(data: Any?) {
                // A successful response with no payload never reaches the callback.
                if (data == null) return
                callback?.invoke(data)
            }

            override fun error(data: Any?, errCode: String?, msg: String?) {

            }

        })
    }

    fun enterTopic(topicId: String, callback: ((Boolean) -> Unit)? = null ) {
        model.enterTopic(topicId, object : ApiErrorCodeInterface<Any>() {

            // Every error response reports false, so callers cannot tell error codes apart.
            override fun error(data: Any?, errCode: String?, msg: String?) {
                callback?.invoke(false)
            }

            override fun success(data: Any?) {
                callback?.invoke(true)
            }

        })
    }
}
