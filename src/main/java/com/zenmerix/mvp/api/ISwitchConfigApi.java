package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * target is an int, not a boolean: 0 means false and 1 means true. type picks which switch is set.
 */
public interface ISwitchConfigApi {

    /**
     * 设置开关
     *
     * @param type   switchSecretPresc 代表设置私方开关
     *               switchDiseaseDifferencePresc 设置疾病鉴别开关
     * @param target 目标值，0 ：为 false；  1：true
     */
    @FormUrlEncoded
    @POST("v2/doctor/switchConfig")
    Observable<BaseEntity<Object>> switchConfig(@Field("type") String type,
                                                @Field("target") int target);
}
