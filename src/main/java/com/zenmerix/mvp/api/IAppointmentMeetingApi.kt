package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.mvp.bean.appointmentMeeting.MeetingInfoBean
import com.zenmerix.mvp.bean.appointmentMeeting.MeetingTimeBean
import io.reactivex.Observable
import java.util.HashMap
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Describe:康复预约的线下见面
 */
interface IAppointmentMeetingApi {

    /**
     * v4.0 获取未完成线下见面
     */
    @GET("v4p0/meet/unConfirmMeet")
    fun unConfirmMeet(@Query("orderId") orderId:String):Observable<BaseEntity<MeetingInfoBean>>

    /**
     * v4.0 获取可选见面时间
     */
    @FormUrlEncoded
    @POST("v4p0/meet/meetTimeInfo")
    fun meetTime(@Field("orderId") orderId:String):Observable<BaseEntity<MeetingTimeBean>>

    /**
     * v4.0 提交线下见面
     */
    @FormUrlEncoded
    @POST("v4p0/meet/submitMeetInfo")
    fun submitMeetInfo(@FieldMap hashMap: HashMap<String ,Any>):Observable<BaseEntity<Any>>
}
