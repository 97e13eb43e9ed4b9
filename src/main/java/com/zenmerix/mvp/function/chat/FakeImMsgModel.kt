/*
 * Maps order-level and message-level IFakeImApi calls onto BaseModel.requestApiConsumer, one
 * method per endpoint. FakeImMsgPresenter only has to supply an ApiInterface callback and parse
 * the result.
 */
package com.zenmerix.mvp.function.chat

import android.content.Context
import com.zenmerix.mvp.api.IFakeImApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

class FakeImMsgModel(context: Context?) : BaseModel(context) {


    val api: IFakeImApi = getApi(IFakeImApi::class.java)


    fun chatPageInfo( orderId : String, apiInterface: ApiInterface<Any>) {
        requestApiConsumer(api.chatPageInfo(orderId), apiInterface, false, false)
    }

    fun enterVideoChat( orderId :String  , apiInterface: ApiInterface<Any>) {
        requestApiConsumer(api.enterVideoChat(orderId), apiInterface, false, false)
    }

    fun getOrderMsg(orderId: String, apiInterface: ApiInterface<Any>) {
        requestApiConsumer(api.getOrderMsg(orderId), apiInterface, false, false)
    }

    /**
     * Unlike the other calls here, this one passes true as the last requestApiConsumer flag, so
     * keep that difference if the call is refactored.
     */
    fun recallChatMsg(msgId: String, apiInterface: ApiInterface<Any>){
        requestApiConsumer(api.recallChatMsg(msgId), apiInterface, false, true)
    }

    /**
     * The message arrives already serialized as a JSON string by the presenter.
     */
    fun sendMsg(msg : String,orderId: String,apiInterface: ApiInterface<Any>) {
        requestApiConsumer(api.sendFakeChat(msg, orderId), apiInterface, false, false);
    }


}
