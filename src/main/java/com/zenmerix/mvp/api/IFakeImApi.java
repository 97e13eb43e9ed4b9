/*
 * Retrofit calls for scripted chat messages tied to a video order: sending a message, opening the
 * script library, recalling a message, reporting that the doctor entered the video call, and
 * fetching order details. Every call returns an RxJava Observable of BaseEntity<Object>, so
 * callers interpret the payload themselves. POST methods marked @FormUrlEncoded send their @Field
 * values as a form body; GET methods put parameters in the query string.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit appends them to the path of whatever base URL the
 * Retrofit instance was built with.
 */
public interface IFakeImApi {


    /**
     * 发话术
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("v4p0/video/fakeChat/sendChatMsg")
    Observable<BaseEntity<Object>> sendFakeChat(@Field("content") String content,
                                                @Field("orderId") String orderId);


    /**
     * 打开话术库
     * @param orderId
     * @return
     */
    @GET("v4p0/video/fakeChat/chatPageInfo")
    Observable<BaseEntity<Object>> chatPageInfo(@Query("orderId") String orderId);

    /**
     * 撤回话术
     * @param msgId
     * @return
     */
    @FormUrlEncoded
    @POST("v4p0/video/fakeChat/recallChatMsg")
    Observable<BaseEntity<Object>> recallChatMsg(@Field("msgId") String msgId);

    /**
     * 医生进入视频通话页面
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("v4p0/video/fakeChat/enterVideoChat")
    Observable<BaseEntity<Object>> enterVideoChat(@Field("orderId") String orderId);


    /**
     * 获取订单拼装信息
     * @return
     */
    @GET("v4p0/video/fakeChat/getOrderMsg")
    Observable<BaseEntity<Object>> getOrderMsg(@Query("orderId") String orderId);

}
