/*
 * One GET that reports to the server, for a given order id, that the doctor is typing in the chat
 * input.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ISendInputApi {

    /**
     * 医生在输入框中输入
     */
    @GET("v2/doctor/chat/inputIng")
    Observable<BaseEntity<Object>> inputIng(@Query("orderId") String orderId);

}
