package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity
import io.reactivex.Observable
import java.util.HashMap
import retrofit2.http.GET
import retrofit2.http.Query

/**
 *
 * @ClassName:      INotificationApi
 * @Description:    通知相关接口列表
 */
interface INotificationApi {

    /**
     * v2.7 更新通知声音
     */
    @GET("v2p7/doctor/setting/updateAudio")
    fun updateAudio(@Query("audio") audio: String): Observable<BaseEntity<String>>

    /**
     * v2.7 获取通知声音
     */
    @GET("v2p7/doctor/setting/getAudio")
    fun getAudio(): Observable<BaseEntity<HashMap<String, String>>>
}
