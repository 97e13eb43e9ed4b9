/*
 * Declares the Retrofit endpoints behind a prescription screen: loading page settings and fee
 * tips, saving consult and prescription fees, clearing herbs, prescribing, saving, sending, and
 * posting single changed values such as a total count or a special-use flag. Each method returns
 * an RxJava Observable, and no request is made until it is subscribed. Form posts carry @Field and
 * @FieldMap values in the request body, while @Query values, such as the two statistic parameters,
 * go on the URL.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.bean.prescribe.DiagnosisFeeBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IPrescriptionApi {

    /**
     * The body comes back typed as Object, so its shape is decided by the converter and the
     * caller, not by this interface.
     */
    @GET("v2/doctor/prescPageConfig")
    Observable<BaseEntity<Object>> getPrescSetting();

    @GET("doctor/getConsultFeeMoneyAndTip")
    Observable<BaseEntity<DiagnosisFeeBean>> getConsultFee();

    @FormUrlEncoded
    @POST("doctor/getDiagnosisFeeMoneyAndTip")
    Observable<BaseEntity<DiagnosisFeeBean>> getDiagnosisFeeMoney(@Query("reqIdStatistic") String reqIdStatistic,
                                                                   @Query("reqTypeStatistic") String reqTypeStatistic,
                                                                   @Field("patientId") String patientId,
                                                                   @Field("prescMode") String prescMode,
                                                                   @Field("phoneNumber") String phoneNumber);

    @FormUrlEncoded
    @POST("v2p7/doctor/presc/saveConsultFee")
    Observable<BaseEntity<Object>> saveConsultFee(@Field("patientId") String patientId,
                                                  @Field("phoneNumber") String phoneNumber,
                                                  @Field("consultFee") String consultFee);

    @FormUrlEncoded
    @POST("v2p7/doctor/presc/savePrescFee")
    Observable<BaseEntity<Object>> savePrescFee(@Field("patientId") String patientId,
                                                @Field("phoneNumber") String phoneNumber,
                                                @Field("prescFee") String prescFee,
                                                @Field("prescMode") String prescMode);

    @FormUrlEncoded
    @POST("v2p7/doctor/presc/prescribe")
    Observable<BaseEntity<Object>> prescribe(@Query("reqIdStatistic") String reqIdStatistic,
                                             @Query("reqTypeStatistic") String reqTypeStatistic,
                                             @FieldMap HashMap<String, Object> hashMap);

    /**
     * Despite the get prefix this is a form POST, so its parameters travel in the body, not on the
     * URL.
     */
    @FormUrlEncoded
    @POST("v2/doctor/presc/getPerUseAmountListNew")
    Observable<BaseEntity<Object>> getPicker(@FieldMap Map<String, Object> hashMap);

    @FormUrlEncoded
    @POST("v2p7/doctor/presc/clearHerbs")
    Observable<BaseEntity<Object>> clearHerb(@FieldMap Map<String, Object> hashMap);

    /**
     * prescribeSend and prescribeSave take the same kind of map and differ only in the path they
     * post to.
     */
    @FormUrlEncoded
    @POST("v2p7/doctor/presc/prescribeSend")
    Observable<BaseEntity<Object>> prescribeSend(@FieldMap Map<String, Object> hashMap);

    @FormUrlEncoded
    @POST("v2p7/doctor/presc/prescribeSave")
    Observable<BaseEntity<Object>> prescribeSave(@FieldMap Map<String, Object> hashMap);

    /**
     * Booleans such as specialUse and fromTpl are turned into the text "true" or "false" in the
     * form body.
     */
    @FormUrlEncoded
    @POST("v2p7/doctor/presc/specialUseChange")
    Observable<BaseEntity<Object>> specialUseChange(@Field("pharmacyId") String pharmacyId,
                                                    @Field("prescType") String prescType,
                                                    @Field("totalNum") String totalNum,
                                                    @Field("dailyNum") String dailyNum,
                                                    @Field("times") String times,
                                                    @Field("specialUse") boolean specialUse,
                                                    @Field("patientId") String patientId,
                                                    @Field("phoneNumber") String phoneNumber,
                                                    @Field("fromTpl") boolean fromTpl
    );

    /**
     * Sends only the showNextTime flag; no patient or phone number goes with it.
     */
    @FormUrlEncoded
    @POST("v2p7/doctor/presc/showMainPharmacyAlert")
    Observable<BaseEntity<Object>> showMainPharmacyAlert(@Field("showNextTime") boolean showNextTime);


    /**
     * Saving a secret prescription sends only patientId, while sendSecret posts a full map to a
     * v4p0 path.
     */
    @FormUrlEncoded
    @POST("v2p7/doctor/presc/secretPrescSave")
    Observable<BaseEntity<Object>> savePrescSecret(@Field("patientId") String patientId);

    @FormUrlEncoded
    @POST("v4p0/doctor/secretPresc/sendSecretPrescs")
    Observable<BaseEntity<Object>> sendSecret(@FieldMap Map<String, Object> hashMap);

    @FormUrlEncoded
    @POST("v2p7/doctor/presc/oralAndExternalChange")
    Observable<BaseEntity<Object>> oralAndExternalChange(@FieldMap Map<String, Object> hashMap);

    /**
     * numParam and numValue go as separate text fields, and nothing here checks that numValue is
     * numeric. fromTpl tells a template from a prescription.
     */
    @FormUrlEncoded
    @POST("v2p7/doctor/presc/postNumParam")
    Observable<BaseEntity<Object>> postNumParam(@Field("patientId") String patientId,
                                                @Field("phoneNumber") String phoneNumber,
                                                @Field("numParam") String numParam,
                                                @Field("numValue") String numValue,
                                                @Field("fromTpl") boolean fromTpl);

    /**
     * Like postNumParam, but the value goes in a field named totalNum and the two statistic values
     * are added on the URL.
     */
    @FormUrlEncoded
    @POST("v2p7/doctor/presc/postTotalNum")
    Observable<BaseEntity<Object>> postTotalNum(@Query("reqIdStatistic") String reqIdStatistic,
                                                @Query("reqTypeStatistic") String reqTypeStatistic,
                                                @Field("patientId") String patientId,
                                                @Field("phoneNumber") String phoneNumber,
                                                @Field("totalNum") String totalNum,
                                                @Field("fromTpl") boolean fromTpl);


}
