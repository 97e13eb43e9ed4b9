/*
 * Retrofit form POST that updates a patient's delivery address: receiver, area, address id, street
 * address, phone and city go out as form fields.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IEditReceiverApi {

    /**
     * Every parameter is a String, so Retrofit drops any null one from the body instead of sending
     * it; the reply is an untyped Object.
     */
    @FormUrlEncoded
    @POST("v2/doctor/buy/deliveryAddressUpdate")
    Observable<BaseEntity<Object>> updateAddress(@Field("patientId") String patientId,
                                                 @Field("receiver") String receiver,
                                                 @Field("areaId") String areaId,
                                                 @Field("addressId") String addressId,
                                                 @Field("address") String address,
                                                 @Field("phone") String phone,
                                                 @Field("city") String city);
}
