/*
 * Retrofit calls for purchase limits. One GET reads a patient's limit settings, one POST saves
 * them, and one POST adds an entry from question text. Every call returns an RxJava Observable of
 * BaseEntity.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.mvp.bean.prescribe.SecretRecipeLimitBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ISecretRecipeLimitApi {

    /**
     * 求购上限设置
     */
    @GET("v4p0/doctor/secretPresc/getSecretPrescBuyLimit")
    fun secretRecipeLimit(@Query("patientId") patientId: String) : Observable<BaseEntity<SecretRecipeLimitBean>>

    /**
     * The whole buyLimitList goes as one form string, so callers must serialise the list first;
     * the response body stays untyped.
     */
    @POST("v4p0/doctor/secretPresc/saveSecretPrescBuyLimit")
    @FormUrlEncoded
    fun saveLimit(
        @Field("patientId") patientId: String,
        @Field("buyLimitList") buyLimitList: String,
    ) : Observable<BaseEntity<Any>>

    /**
     * Only questionContent is sent; no patientId goes with this request.
     */
    @POST("v4p0/doctor/secretPresc/addSecretPrescBuyLimit")
    @FormUrlEncoded
    fun insertLimit(
        @Field("questionContent") questionContent: String,
    ) : Observable<BaseEntity<Any>>
}
