package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.bean.prescribe.DetailedBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Description:费用明细
 */
public interface IDetailedApi {

    /**
     * 查询费用明细数据
     */
    @GET("v2p7/doctor/presc/priceDetail")
    Observable<BaseEntity<DetailedBean>> getDetailed(@Query("patientId") String patientId,
                                                     @Query("phoneNumber") String phoneNumber);
}
