/*
 * Turns draft responses into JSON objects for callers. Each method asks the draft model for data,
 * re-serializes the untyped response with Gson and parses it into a JSONObject. It passes null
 * instead when the request reports an error.
 */
package com.zenmerix.mvp.function.draft

import android.content.Context

import com.google.gson.Gson
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface

import org.json.JSONObject

class DraftPresenter(context: Context) : BasePresenter(context) {
  val context: Context = context
  private val draftModel: DraftModel = DraftModel(context)
  val gson: Gson = Gson()

  fun getDraftInfo(draftId: String, query: String, callback: (JSONObject?) -> Unit) {
    draftModel.getDraftInfo(draftId, query, object : ApiErrorCodeInterface<Any>() {
      override fun success(response: Any?) {
        // Round-tripping through Gson turns whatever map or object the response holds into text
        // that JSONObject can parse.
        val json = gson.toJson(response)
        val jsonObject = JSONObject(json)
        callback(jsonObject)
      }

      override fun error(response: Any?, errCode: String?, errMsg: String?) {
        callback(null)
      }

    })
  }

  fun listDraft(
    draftId: String,
    query: String,
    draftType: String,
    updateTimeStamp: String,
    callback: (JSONObject?, String) -> Unit
  ) {
    draftModel.listDrafts(
      draftId,
      query,
      draftType,
      updateTimeStamp,
      object : ApiErrorCodeInterface<Any>() {
      override fun success(response: Any?) {
        val json = gson.toJson(response)
        val jsonObject = JSONObject(json)
        callback(jsonObject, updateTimeStamp)
      }

      override fun error(response: Any?, errCode: String?, errMsg: String?) {
        // The request's timestamp is passed back on success and error alike, so the caller can
        // tell which listing request a result belongs to.
        callback(null, updateTimeStamp)
      }

    })
  }
}
