/*
 * Wraps the patent model for callers that only handle success. A herb lookup is rebuilt into a
 * TcmppHerb and delivered, and a herb check just fires the ok callback. Any error is shown as a
 * toast with the server's message and never reaches the caller.
 */
package com.zenmerix.mvp.function.editPatent

import android.content.Context

import com.google.gson.Gson
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.mvp.bean.prescribe.TcmppHerb
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface

import java.util.HashMap

class PatentPresenter(context: Context) : BasePresenter(context) {
  val context: Context = context
  private val patentModel: PatentModel = PatentModel(context)
  val gson: Gson = Gson()

  fun getHerbInfo(params: HashMap<String, Any?>, callback: (TcmppHerb) -> Unit) {
    patentModel.getHerbInfo(params, object : ApiErrorCodeInterface<TcmppHerb?>() {
      override fun success(response: TcmppHerb?) {
        val json = gson.toJson(response)
        // Serializing and re-reading the response yields a fresh TcmppHerb built by Gson; if the
        // response was null, Gson returns null here and the callback is skipped.
        val herb = gson.fromJson(json, TcmppHerb::class.java)
        herb?.let {
          callback(it)
        }
      }

      override fun error(response: TcmppHerb?, errCode: String?, errMsg: String?) {
        ToastUtil.t(errMsg)
      }
    })
  }

  fun tcmppHerbCheck(pharmacyId: String, from: String, herbs: String, okCallback: () -> Unit) {
    patentModel.tcmppHerbCheck(pharmacyId, from, herbs, object : ApiErrorCodeInterface<Any?>() {
      override fun success(response: Any?) {
        okCallback()
      }

      override fun error(response: Any?, errCode: String?, errMsg: String?) {
        ToastUtil.t(errMsg)
      }

    })
  }

}
