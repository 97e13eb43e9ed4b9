/*
 * Sends a GET, or a form-encoded POST, to a relative path chosen at call time, and returns the
 * reply as an untyped BaseEntity.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity
import io.reactivex.Observable
import java.util.HashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Describe: 入口需要请求的接口
 */
interface IBeforeApi {

    /**
     * encoded = true leaves slashes in path unescaped, so multi-segment routes work.
     */
    @GET("{path}")
    fun beforeGet(@Path("path", encoded = true)path: String, @QueryMap hashMap: HashMap<String, Any?>): Observable<BaseEntity<Any>>

    /**
     * Map entries go out as form fields.
     */
    @FormUrlEncoded
    @POST("{path}")
    fun beforePost(@Path("path", encoded = true)path: String, @FieldMap paramsMap: HashMap<String, Any?>): Observable<BaseEntity<Any>>

}
