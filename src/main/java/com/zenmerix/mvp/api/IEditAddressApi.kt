package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity
import io.reactivex.Observable
import java.util.HashMap
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Describe:地址编辑的接口
 */
interface IEditAddressApi {

    /**
     * v4.0 获取地址列表
     */
    @GET("v4p0/meet/listMeetAddress")
    fun getAddressList(): Observable<BaseEntity<Any>>

    /**
     * v4.0 编辑和新增地址
     */
    @FormUrlEncoded
    @POST("v4p0/meet/updateMeetAddress")
    fun cuAddress(@FieldMap hashMap:HashMap<String,String>): Observable<BaseEntity<Any>>

    /**
     * v4.0 删除地址
     */
    @FormUrlEncoded
    @POST("v4p0/meet/deleteMeetAddress")
    fun deleteAddress(@Field("addressId") addressId: String): Observable<BaseEntity<Any>>

}
