/*
 * Retrofit form POSTs that send a caller-built data string for topics or messages, getting back a
 * map for topics and a map of string lists for messages.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ICompareApi {

    /**
     * 话题
     */
    @FormUrlEncoded
    @POST("v2/doctor/chat/localTopicListInfo")
    Observable<BaseEntity<HashMap<String,Object>>> compareTopic(@Field("data") String data);

    /**
     * 消息
     */
    @FormUrlEncoded
    @POST("v2/doctor/chat/localMsgDbInfo")
    Observable<BaseEntity<HashMap<String,List<String>>>> compareMsg(@Field("data") String data);


}
