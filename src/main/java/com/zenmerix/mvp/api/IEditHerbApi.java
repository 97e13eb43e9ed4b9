/*
 * Retrofit form POST asking for the pharmacies that cover a set of herbs; the reply is a
 * LinkedHashMap, so entries keep the order in which they were parsed.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import java.util.LinkedHashMap;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IEditHerbApi {

    /**
     * fromTpl is a boxed Boolean, so passing null leaves the field out entirely.
     */
    @FormUrlEncoded
    @POST("v2p7/doctor/presc/obtainCompletePharmacies")
    Observable<BaseEntity<LinkedHashMap<String, String>>> obtainCompletePharmacies(
            @Field("herbIds") String herbIds,
            @Field("prescType") String prescType,
            @Field("patientId") String patientId,
            @Field("phoneNumber") String phoneNumber,
            @Field("fromTpl") Boolean fromTpl,
            @Field("selectedAreaId") String selectedAreaId);
}
