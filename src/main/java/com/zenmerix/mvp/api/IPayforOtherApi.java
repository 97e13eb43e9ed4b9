package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.bean.doctorPay.BuyBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @package: com.zenmerix.mvp.api
 * 替别人买付款页信息
 */
public interface IPayforOtherApi {

    /***
     * @param diagnosisType 问诊类型（2:图文处方，视频处方，1013:快速处方用）
     */
    @GET("v2/doctor/buy/home")
    Observable<BaseEntity<BuyBean>> getBuy(@Query("diagnosisId") String diagnosisId,
                                                           @Query("diagnosisType") String diagnosisType,
                                                           @Query("herbStatusId") String herbStatusId,
                                                           @Query("pharmacyId") String pharmacyId,
                                                           @Query("companyId") String companyId,
                                                           @Query("packageType") String packageType);
}
