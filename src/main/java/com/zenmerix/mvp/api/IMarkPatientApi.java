/*
 * Retrofit GET that sets an integer mark on a patient, sending both values as query parameters.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IMarkPatientApi {
    /**
     * The int mark is always sent, since a primitive cannot be left out.
     */
    @GET("v4p0/doctor/patientMark")
    Observable<BaseEntity<Object>> markPatient(@Query("patientId")String patientId, @Query("mark")int mark);
}
