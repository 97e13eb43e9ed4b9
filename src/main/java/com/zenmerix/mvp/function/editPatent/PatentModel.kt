/*
 * Issues patent-medicine requests through the patent API. Herb lookups take a free-form parameter
 * map, while the herb check sends a pharmacy id, a source and a herb string. Both go to the
 * inherited request helper.
 */
package com.zenmerix.mvp.function.editPatent

import android.content.Context

import com.zenmerix.mvp.api.IPatentApi
import com.zenmerix.mvp.bean.prescribe.TcmppHerb
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

import java.util.HashMap

class PatentModel(context: Context) : BaseModel(context) {
  private val patentApi: IPatentApi = getApi(IPatentApi::class.java)

  fun getHerbInfo(params: HashMap<String, Any?>, callback: ApiInterface<TcmppHerb?>) {
    requestApi(patentApi.getPatentInfo(params as HashMap<String, Any>), callback, false, false, false)
  }

  fun tcmppHerbCheck(pharmacyId: String, from: String, herbs: String, callback: ApiInterface<Any?>) {
    requestApi(patentApi.tcmppHerbCheck(pharmacyId, from, herbs), callback, false, false, false)
  }

}
