/*
 * Builds Retrofit calls from ITplListApi for the template header and the template list. Each call
 * goes to BaseModel.requestApi, which reports the outcome to the given ApiInterface.
 */
package com.zenmerix.mvp.function.tpl

import android.content.Context

import com.zenmerix.mvp.api.ITplListApi
import com.zenmerix.mvp.bean.template.TemplateListBean
import com.zenmerix.mvp.bean.tpl.TplHeader
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

class TplListModel(context: Context?) : BaseModel(context) {

    private val api: ITplListApi = getApi(ITplListApi::class.java)

    /**
     * @wiki tpl header
     */
    fun header(params: HashMap<String, Any>, apiInterface: ApiInterface<ArrayList<TplHeader>>) {
        val call = api.header(params)
        requestApi(call, apiInterface)
    }

    fun tplList(params: HashMap<String, Any>, showLoading: Boolean = true, apiInterface: ApiInterface<TemplateListBean>) {
        val call = api.tplList(params)
        // Only the list request forwards showLoading, defaulting to true; the header request uses
        // the requestApi overload without it.
        requestApi(call, showLoading, apiInterface)
    }
}
