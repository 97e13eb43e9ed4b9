/*
 * A single GET to validateTicket that takes no parameters and returns an untyped result inside
 * BaseEntity.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity

import io.reactivex.Observable

import retrofit2.http.GET

interface ITicketApi {
   @GET("v2/doctor/validateTicket")
   fun validateTicket():Observable<BaseEntity<Any>>

}
