/*
 * Suspend Retrofit call that fetches the prescription page configuration as an untyped BaseEntity.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity
import retrofit2.http.GET

interface ISettingApi {

    @GET("v2/doctor/prescPageConfig")
    suspend fun getPrescSetting() : BaseEntity<Any>?
}
