/*
 * Retrofit GET that sends a type query and emits the permission bean wrapped in BaseEntity as an
 * RxJava Observable.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.mvp.bean.permission.PermissionBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IPermissionApi {
    @GET("v4p0/doctor/secretPresc/getButtonAuth")
    fun getPermission(@Query("type") type: String) : Observable<BaseEntity<PermissionBean>>
}
