package com.zenmerix.mvp.api

import com.zenmerix.doctor.retrofit.base.BaseEntity

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @desc 会议相关接口
 */
interface IStudioApi {

    // 【医生端】添加/编辑外诊到诊时间安排接口
    @FormUrlEncoded
    @POST("v4p0/meet/editDoctorMeetConfig")
    fun meetEditConfig(
        @Field("settingType") settingType:Int,
        @Field("entryType") entryType:String,
        @Field("roomId") roomId:String,
        @Field("meetId") meetId:String,
        @Field("doctorAdvice") doctorAdvice:String,
        @Field("mode") mode:Int,
        @Field("configItemList") configItemList:String,
        @Field("periodTimeList") periodTimeList:String,
        @FieldMap map: HashMap<String, Any>
    ):Observable<BaseEntity<Any>>

    //医生诊室列表
    @GET("v4p0/meet/getDoctorRoomList")
    fun getDoctorRoomList():Observable<BaseEntity<Any>>

    //上班排班变更消息发送接口
    @FormUrlEncoded
    @POST("v4p0/meet/meetConfigChangeNotice")
    fun meetChangeNotice(
        @Field("roomId") roomId:String,
        @Field("type") type:String,
        @FieldMap map: HashMap<String, Any>
    ):Observable<BaseEntity<Any>>

    //【医生端】外诊订单配置页面首页
    //外诊首页
    @GET("v4p0/meet/meetHomePage")
    fun meetHomePage():Observable<BaseEntity<Any>>


    //日历接口
    @GET("v4p0/meet/meetCalendar")
    fun meetCalendar():Observable<BaseEntity<Any>>


    //获取可选择的类型信息
    @GET("v4p0/meet/listMeetRoomInfo")
    fun listMeetRoomInfo(@Query("roomTypes") roomTypes:String):Observable<BaseEntity<Any>>

    //订单卡片详情
    @GET("v4p0/meet/orderCardDetail")
    fun orderCardDetail(@Query("orderId") orderId:String):Observable<BaseEntity<Any>>
}
