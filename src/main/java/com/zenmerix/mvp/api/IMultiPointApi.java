/*
 * Retrofit GETs for multi-organisation details and an interest check, each taking a caller-built
 * query map whose Object values are turned into strings; a null value makes Retrofit throw.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvvm.bean.multiPoint.JDInterestedBean;
import com.zenmerix.mvvm.bean.multiPoint.MultiOrganBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface IMultiPointApi {
    /**
     * 接口名称：获取多机构信息
     * v2p7/his/organ/multiOrganDetail
     */
    @GET("v2p7/his/organ/multiOrganDetail")
    Observable<BaseEntity<MultiOrganBean>> getJDList(@QueryMap Map<String, Object> map);

    /**
     * 接口名称：判断mp是否支持
     *
     */
    @GET("v2p7/his/organ/interestRecruit")
    Observable<BaseEntity<JDInterestedBean>> interest(@QueryMap Map<String, Object> map);
}
