/*
 * Issues draft requests: each method builds a call from the draft API and passes it, with the
 * caller's callback, to the inherited request helper.
 */
package com.zenmerix.mvp.function.draft

import android.content.Context

import com.zenmerix.mvp.api.IDraftApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

class DraftModel(context: Context) : BaseModel(context) {
  /**
   * Obtained once from the base class at construction and shared by both requests.
   */
  private val draftApi: IDraftApi = getApi(IDraftApi::class.java)

  fun getDraftInfo(draftId: String, query: String, callback: ApiInterface<Any>) {
    requestApi(draftApi.getDraftInfo(draftId, query), callback, false, false, false)
  }

  fun listDrafts(
    draftId: String,
    query: String,
    draftType: String,
    updateTimeStamp: String,
    callback: ApiInterface<Any>
  ) {
    requestApi(draftApi.listDrafts(draftId, query, draftType, updateTimeStamp), callback, false, false, false)
  }
}
