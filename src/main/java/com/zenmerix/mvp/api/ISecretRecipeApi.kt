/*
 * Retrofit calls for private prescriptions. They fetch a page that starts at startId with pageSize
 * items and an optional search pattern, change a prescription's status by id and type, and set or
 * clear its pin. Each emits BaseEntity through an RxJava Observable, which sends the request only
 * when it is subscribed.
 */
package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.mvp.bean.secretRecipe.SecretRecipeListBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ISecretRecipeApi {
    /**
     * 处方列表
     */
    @GET("v4p0/doctor/secretPresc/secretPrescList")
    fun secretRecipeList(
        @Query("startId") startId: Long,
        @Query("pageSize") pageSize: Int,
        // 搜索词；null 时不带此参数
        @Query("pattern") pattern: String? = null,
    ) : Observable<BaseEntity<SecretRecipeListBean>>

    /**
     * 更改列表对应处方状态
     */
    @GET("v4p0/doctor/secretPresc/updateStatus")
    fun updateRecipeStatus(
        @Query("secretPrescId") secretPrescId: String,
        @Query("type") type: Int,
    ) : Observable<BaseEntity<String>>

    /**
     * 置顶/取消置顶（stickStatus 1 置顶，0 取消）
     */
    @GET("v4p0/doctor/secretPresc/secretStick")
    fun secretStick(
        @Query("secretPrescId") secretPrescId: String,
        @Query("stickStatus") stickStatus: Int,
    ) : Observable<BaseEntity<String>>
}
