/*
 * Retrofit calls for video consultation orders: cards, order lists, reminders, and choosing or
 * changing a reserved time. They also cover confirming the time a patient expects. Paths are
 * relative to the base URL. closeVideoReminder's Java parameter patientId is sent as reserveId.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.models.VideoRed;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.bean.video.PatientExcept;
import com.zenmerix.mvp.bean.video.VideoServerListBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface IVideoOrderApi {

    /**
     * 获取视频咨询卡片(如果orderId传参就直接请求对应的卡片)
     *
     * @return
     */
    @GET("v4p0/video/cardDetail")
    Observable<BaseEntity<VideoServerListBean>> getVideoOrderById(@Query("orderId") String orderId);


    @GET("v4p0/video/listVideoOrder")
    Observable<BaseEntity<Object>> listVideoOrder(@QueryMap HashMap<String, String> param);


    /**
     * Returns reminder data for one patient as VideoRed.
     */
    @GET("v4p0/video/videoReminder")
    Observable<BaseEntity<VideoRed>> videoReminder(@Query("patientId") String patientId);


    /**
     * Sends both order id and share scene as query parameters.
     */
    @GET("v4p0/video/profileRemind")
    Observable<BaseEntity<Object>> profileRemind(@Query("orderId") String orderId, @Query("shareScene") String shareScene);


    /**
     * reserveIds is a single String, so several ids must be joined by the caller; the separator is
     * not fixed here.
     */
    @GET("v4p0/video/reserveVideoTimeCardStatus")
    Observable<BaseEntity<Object>> reserveCardStatus(@Query("reserveIds") String reserveIds);

    /**
     * Chooses a start time for a patient, sent as a String query value.
     */
    @GET("v4p0/video/chooseVideoTime")
    Observable<BaseEntity<Object>> chooseVideoTime(@Query("patientId") String patientId, @Query("startTime") String startTime);


    /**
     * Same start-time format as chooseVideoTime, but keyed by reserve id.
     */
    @GET("v4p0/video/modifyVideoTime")
    Observable<BaseEntity<Object>> modifyVideoTime(@Query("reserveId") String reserveId, @Query("startTime") String startTime);

    /**
     * 关闭来电咨询提醒
     *
     * @param patientId
     * @return
     */
    @GET("v4p0/video/closeVideoReminder")
    Observable<BaseEntity<Object>> closeVideoReminder(@Query("reserveId") String patientId);


    /**
     * videoDuration and selectType are primitive ints, so both are always sent in the form body.
     */
    @FormUrlEncoded
    @POST("v4p0/video/confirmedPatientExceptTime")
    Observable<BaseEntity<Object>> confirmedPatientExceptTime(@Field("orderId") String orderId, @Field("startTime") String startTime,
                                                              @Field("videoDuration") int videoDuration, @Field("selectType") int selectType);


    /**
     * Returns the patient's expected time for an order as PatientExcept.
     */
    @GET("v4p0/video/getPatientExceptTime")
    Observable<BaseEntity<PatientExcept>> getPatientExceptTime(@Query("orderId") String orderId);

}
