/*
 * Retrofit calls of the doctor's card (its styles, the solar-term corner mark, showing or hiding
 * the hospital) and of the famous-doctor (金扁鹊) poster. Written from its callers,
 * DoctorCardViewModel and GoldBQModel.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.mvvm.goldbianque.bean.DocCardStyleBean
import com.zenmerix.mvvm.goldbianque.bean.GoldBQPosterBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IGBQApi {
    /** The doctor's card: his details, the QR code and the card styles he may use. */
    @GET("v2p7/doctor/card/getDoctorCard")
    fun getDoctorCard(@Query("doctorId") doctorId: String): Observable<BaseEntity<DocCardStyleBean>>

    /** Clears the corner mark of the solar-term card; true when it was cleared. */
    @FormUrlEncoded
    @POST("v2p7/doctor/card/clearSolarMark")
    fun clearSolarMark(@Field("doctorId") doctorId: String): Observable<BaseEntity<Boolean>>

    /** 1 hides the hospital on the card, 0 shows it; answers "修改成功". */
    @FormUrlEncoded
    @POST("v2p7/doctor/card/updateCardHosVisibility")
    fun updateCardHosVisibility(@Field("hidden") hidden: String): Observable<BaseEntity<String>>

    /** The famous-doctor (金扁鹊) poster of a doctor. */
    @GET("v2p7/doctor/goldBianQue/poster")
    fun goldBianQuePoster(@Query("doctorId") doctorId: String): Observable<BaseEntity<GoldBQPosterBean>>
}
