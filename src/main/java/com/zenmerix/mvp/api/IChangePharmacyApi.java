/*
 * Declares Retrofit calls that fetch the current pharmacy and prescription type and switch between
 * them; each returns an RxJava Observable of a BaseEntity, and each sends its map as form fields
 * in the POST body.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * descriptions: 门诊切换api
 */

public interface IChangePharmacyApi {

    @FormUrlEncoded
    @POST("v2p7/doctor/presc/pharmacyAndType")
    Observable<BaseEntity<PharmacyAndTypeBean>> pharmacyAndType(@FieldMap Map<String, Object> params);

    /**
     * Same path and form as changePharmacyEditHerb, so the server cannot tell which of the two was
     * called.
     */
    @FormUrlEncoded
    @POST("v2p7/doctor/presc/pharmacyAndTypeSwitch")
    Observable<BaseEntity<Object>> changePharmacyPresc(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("v2p7/doctor/presc/pharmacyAndTypeSwitch")
    Observable<BaseEntity<Object>> changePharmacyEditHerb(@FieldMap Map<String, Object> params);
}
