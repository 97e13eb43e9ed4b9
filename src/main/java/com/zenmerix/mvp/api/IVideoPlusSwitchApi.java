/*
 * Retrofit calls that read and update the video "plus" switch and read the video setting. All
 * paths are relative to the base URL.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.bean.VideoSwitchBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface IVideoPlusSwitchApi {

    /**
     * Returns the switch state as VideoSwitchBean.
     */
    @GET("v4p0/video/getVideoPlusSwitch")
    Observable<BaseEntity<VideoSwitchBean>> getVideoPlusSwitch();


    /**
     * plusSwitch and duration are primitive ints, so both are always sent as decimal form fields.
     */
    @FormUrlEncoded
    @POST("v4p0/video/updateVideoPlusSwitch")
    Observable<BaseEntity<Object>> updateVideoPlusSwitch(@Field("plusSwitch") int plusSwitch, @Field("duration") int duration);


    /**
     * Returns an untyped payload that callers parse themselves.
     */
    @GET("v4p0/video/getVideoSetting")
    Observable<BaseEntity<Object>> getVideoSetting();
}
