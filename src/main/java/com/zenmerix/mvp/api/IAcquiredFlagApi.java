/*
 * Retrofit GET for one page of the doctor's pennants, wrapped in BaseEntity.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.bean.setting.acquiredFlag.AcquiredFlagBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IAcquiredFlagApi {

    /**
     * pageNo is a primitive int, so it is sent on every call.
     */
    @GET("v2/doctor/doctorPennant")
    Observable<BaseEntity<AcquiredFlagBean>> getPennant(@Query("pageNo") int pageNo);
}
