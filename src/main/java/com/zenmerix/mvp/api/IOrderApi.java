/*
 * Retrofit calls for the prescribed order list, a diagnosis detail, the recall list and recalling
 * a diagnosis. Every path starts with "/", so Retrofit resolves it from the host root and ignores
 * any path in the base URL.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.models.PrescribedListPage;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvvm.business.order.bean.MultiPrescDetailBean;
import com.zenmerix.mvvm.business.order.bean.RecallDiagnosisBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * showMultiPrescDetail's Java parameter from is sent as pageSource. The recall call returns a list
 * of strings rather than a bean.
 */
public interface IOrderApi {

    /**
     * 展示图文和电话订单列表
     *
     * @return
     */
    @GET("/xiaoluyy/v5/doctor/showMultiPrescribedPage")
    Observable<BaseEntity<PrescribedListPage>> showMultiPrescribedPage(@Query("prescribedType") String prescribeType,
                                                              @Query("query") String query,
                                                              @Query("startId") String startId,
                                                              @Query("diagnosisId") String diagnosisId);


    /**
     * 展示证明详情接口
     *
     * @return
     */
    @GET("/xiaoluyy/v5/doctor/showMultiPrescDetail")
    Observable<BaseEntity<MultiPrescDetailBean>> showMultiPrescDetail(@Query("diagnosisId") String diagnosisId,
                                                                      @Query("patientId") String patientId,@Query("pageSource")int from);

    /**
     * 获取召回页面列表
     */
    @GET("/xiaoluyy/v5/doctor/recallDiagnosisList")
    Observable<BaseEntity<RecallDiagnosisBean>> recallDiagnosisList(@Query("diagnosisId") String diagnosisId);

    /**
     * 撤回诊断书
     */
    @FormUrlEncoded
    @POST("/xiaoluyy/v2/doctor/presc/recallDiagnosis")
    Observable<BaseEntity<List<String>>> recallDiagnosis(@Field("diagnosisId") String diagnosisId);
}
