/*
 * Retrofit calls for the private prescription settings. A GET reads the settings list, and a
 * form-encoded POST sends the selected and type fields for one switch. Both calls emit the
 * settings list wrapped in BaseEntity as an Observable.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.mvp.bean.secretRecipe.SecretPermissionBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ISecretPermissionApi {
    /**
     * 私人处方设置
     */
    @GET("v4p0/doctor/secretPresc/secretSetting")
    fun secretPermissionList() : Observable<BaseEntity<MutableList<SecretPermissionBean>>>

    /**
     * 更改私人处方设置开关
     */
    @FormUrlEncoded
    @POST("v4p0/doctor/secretPresc/updateSecretSetting")
    fun changeSwitch(
        @Field("selected") selected: Int,
        @Field("type") type: Int,
    ) : Observable<BaseEntity<MutableList<SecretPermissionBean>>>
}
