/*
 * Retrofit calls for prescription-photo reminders: a GET keyed by patient, action, phone and
 * message, and a form POST reminding a patient to agree to the doctor's upload.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IAlertUploadApi {

    /**
     * Retrofit leaves any null String argument out of the query string instead of sending it
     * empty.
     */
    @GET("v2p7/doctor/inquiry/entityOrganPrescPictureReminder")
    Observable<BaseEntity<HashMap<String, String>>> alertUpload(@Query("patientId") String patientId, @Query("action") String action, @Query("phoneNumber") String phoneNumber,@Query("msgId") String msgId);

    @FormUrlEncoded
    @POST("v2p7/doctor/presc/reminderPatientAgreeDoctorUpload")
    Observable<BaseEntity<Object>> remindPatientAgreeUpload(@Field("patientId") String patientId);
}
