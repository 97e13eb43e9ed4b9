package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.mvp.bean.secretRecipe.SecretRecipeListBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paging works by startId plus pageSize, not by page number. updateRecipeStatus sends its changes
 * as GET query parameters.
 */
interface ISecretRecipeApi {
    /**
     * 处方列表
     */
    @GET("v4p0/doctor/secretPresc/secretPrescList")
    fun secretRecipeList(
        @Query("startId") startId: Long,
        @Query("pageSize") pageSize: Int,
    ) : Observable<BaseEntity<SecretRecipeListBean>>

    /**
     * 更改列表对应处方状态
     */
    @GET("v4p0/doctor/secretPresc/updateStatus")
    fun updateRecipeStatus(
        @Query("secretPrescId") secretPrescId: String,
        @Query("type") type: Int,
    ) : Observable<BaseEntity<String>>
}
