/*
 * Retrofit calls for syrup in a prescription. getSugarList loads the syrup options for a pharmacy.
 * checkSugar sends the chosen sugarList with the herb ids and weights, and the server returns the
 * computed amount as a string.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.models.AccessoriesTypeModel;
import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IPasteApi {

    /**糖浆用量查询*/
    @GET("v2/doctor/presc/getSugarList")
    Observable<BaseEntity<AccessoriesTypeModel>> getSugarList(@Query("pharmacyId") String pharmacyId);

    /**
     * 糖浆用量计算
     */
    @POST("v2/doctor/presc/checkSugar")
    Observable<BaseEntity<String>> checkSugar(@Query("pharmacyId") String pharmacyId,
                                              @Query("sugarList") String sugarList,
                                              @Query("herbIds") String herbIds,
                                              @Query("herbWeights") String herbWeights,
                                              @Query("fromTpl") boolean fromTpl,
                                              @Query("phoneNumber") String phoneNumber,
                                              @Query("patientId") String patientId);

}
