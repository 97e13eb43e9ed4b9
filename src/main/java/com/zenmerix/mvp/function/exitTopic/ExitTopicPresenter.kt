/*
 * Reports the outcome of an exit-topic request to the caller as a response plus a failure flag.
 * Success passes the response with false, while both the error and fail paths pass null with true.
 */
package com.zenmerix.mvp.function.exitTopic

import android.content.Context
import android.text.TextUtils

import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface

class ExitTopicPresenter(context: Context) : BasePresenter(context){

  val context: Context = context
  private val exitTopicModel: ExitTopicModel = ExitTopicModel(context)
  private var toastContext: Context = context

  fun exitTopic(orderId: String, callback: (Any?, Boolean) -> Unit) {
    exitTopicModel.exitTopic(orderId, object : ApiErrorCodeInterface<Any>() {
      override fun error(response: Any?, errCode: String?, errMsg: String?) {
        // A toast is shown only when the server sent a non-empty message; the callback runs either
        // way.
        if (!TextUtils.isEmpty(errMsg)) {
          ToastUtil.showCenter(toastContext, errMsg)
        }
        callback(null, true)
      }

      override fun fail() {
        callback(null, true)
      }

      override fun success(response: Any?) {
        callback(response, false)
      }
    })
  }
}
