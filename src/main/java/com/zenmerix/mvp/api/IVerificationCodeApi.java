/*
 * Form POSTs for phone verification. getVerificationCode asks the server to send an SMS code of
 * the given smsCodeType to a phone number. consultationBindPhone then sends that number, the code
 * received and a patient id, so the phone is bound to that patient.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IVerificationCodeApi {

    /**
     * 获取验证码
     *
     * @param smsCodeType login：手机号登录
     * @param phoneNumber 手机号
     */
    @FormUrlEncoded
    @POST("v2/doctor/sendSmsCode")
    Observable<BaseEntity<Object>> getVerificationCode(@Field("smsCodeType") String smsCodeType,
                                                  @Field("phoneNumber") String phoneNumber);

    /**
     * 绑定手机号
     *
     * @param phoneNumber 手机号
     * @param authCode verification：手机号短信验证码
     * @param patientId 患者id
     */
    @FormUrlEncoded
    @POST("v2/doctor/consultationBindPhone")
    Observable<BaseEntity<Object>> consultationBindPhone(@Field("phoneNumber") String phoneNumber,
                                                       @Field("authCode") String authCode,
                                                       @Field("patientId") String patientId);
}
