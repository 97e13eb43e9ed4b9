/*
 * Retrofit GET endpoints for reading one draft and for paging through a doctor's drafts, both
 * filtered by a text query.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IDraftApi {

    @GET("v4p0/draft/getDraftInfo")
    fun getDraftInfo(
        @Query("draftId") draftId: String,
        @Query("query") query: String
    ): Observable<BaseEntity<Any>>

    /**
     * The lastDraftId argument is sent under the key draftId, the same key getDraftInfo uses for
     * the draft it reads.
     */
    @GET("v4p0/draft/listDoctorDrafts")
    fun listDrafts(
        @Query("draftId") lastDraftId: String,
        @Query("query") query: String,
        @Query("draftType") draftType: String,
        @Query("updateTimeStamp") updateTimeStamp: String
    ): Observable<BaseEntity<Any>>

}
