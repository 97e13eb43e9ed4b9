/*
 * Retrofit pair for quick consultation settings: a GET that reads them as ConsultationSettingBean
 * and a form POST that writes them from a map.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.bean.consultation.ConsultationSettingBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Description:快捷设置
 */
public interface IConsultationSettingApi {

    @GET("v2/doctor/consultation/consultationSettingShow")
    Observable<BaseEntity<ConsultationSettingBean>> consultationSettingShow();

    /**
     * A null key or value in the map makes Retrofit throw before sending.
     */
    @FormUrlEncoded
    @POST("v2/doctor/consultation/updateConsultationSetting")
    Observable<BaseEntity<Object>> updateConsultationSetting(@FieldMap HashMap<String,String> map);
}
