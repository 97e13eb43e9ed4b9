/*
 * Declares Retrofit calls for prescription templates: reading one by id and type, creating,
 * checking and saving one, and switching its pharmacy and type. createTemplate is a GET, so its
 * map becomes URL query parameters, while the form posts put their maps in the request body.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * template api
 */
public interface ITemplateApi {
    @GET("v2p7/doctor/template/templateDetail")
    Observable<BaseEntity<Object>> getTemplateDetail(@Query("templateId") String templateId,
                                                     @Query("prescType") String prescType);

    @FormUrlEncoded
    @POST("v2p7/doctor/template/templateSave")
    Observable<BaseEntity<Object>> saveTemplate(@FieldMap Map<String, Object> map);

    @GET("v2p7/doctor/template/newTemplate")
    Observable<BaseEntity<Object>> createTemplate(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("v2p7/doctor/template/checkTemplate")
    Observable<BaseEntity<Object>> checkTemplate(@FieldMap Map<String, Object> map);

    /**
     * Posts to the same switch path as the pharmacy-change calls in IChangePharmacyApi, adding the
     * two statistic values on the URL.
     */
    @FormUrlEncoded
    @POST("v2p7/doctor/presc/pharmacyAndTypeSwitch")
    Observable<BaseEntity<Object>> changePharmacyTpl(@Query("reqIdStatistic")String reqIdStatistic,
                                                     @Query("reqTypeStatistic") String reqTypeStatistic,
                                                     @FieldMap Map<String, Object> map);
}
