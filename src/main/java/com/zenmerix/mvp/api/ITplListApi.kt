/*
 * Retrofit GET calls that return the template list and its header entries, with the caller's map
 * sent as query parameters.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.mvp.bean.template.TemplateListBean
import com.zenmerix.mvp.bean.tpl.TplHeader
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ITplListApi {

    @GET("v2p7/doctor/template/templateList")
    fun tplList(@QueryMap map: HashMap<String, Any>): Observable<BaseEntity<TemplateListBean>>

    /**
     * The header call returns a list of TplHeader items, separate from the paged template list.
     */
    @GET("v2p7/doctor/template/templateListHeader")
    fun header(@QueryMap map: HashMap<String, Any>): Observable<BaseEntity<ArrayList<TplHeader>>>

}
