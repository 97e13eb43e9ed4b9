/*
 * Declares a multipart POST that uploads one prescription picture. The file is the only body part,
 * and action, patientId, phoneNumber and suffix travel as URL query values.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface IOrganPhotoApi {

    @Multipart
    @POST("v2p7/doctor/presc/uploadDoctorUploadEntityOrganPrescPicture")
    Observable<BaseEntity<Object>> uploadPhoto(@Query("action") String action,
                                               @Query("patientId") String patientId,
                                               @Query("phoneNumber") String phoneNumber,
                                               @Query("suffix")String suffix,
                                               @Part MultipartBody.Part file);
}
