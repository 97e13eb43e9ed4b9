/*
 * Sends the exit-topic request for an order through the inherited request helper, passing false
 * and then true as its two flags.
 */
package com.zenmerix.mvp.function.exitTopic

import android.content.Context

import com.zenmerix.mvp.api.IExitTopicApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

class ExitTopicModel(context: Context) : BaseModel(context) {
  private val exitTopicApi: IExitTopicApi = getApi(IExitTopicApi::class.java)

  fun exitTopic(orderId: String, callback: ApiInterface<Any>){
    requestApi(exitTopicApi.exitTopic(orderId), callback, false, true)
  }
}
