/*
 * Retrofit multipart POST that uploads one caller-built part as a notice photo.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.bean.im.UploadPhotoBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface INoticePhotoApi {

    /**
     * The reply comes back as an UploadPhotoBean inside BaseEntity.
     */
    @Multipart
    @POST("v2/doctor/createNoticePhoto")
    Observable<BaseEntity<UploadPhotoBean>> uploadPhoto(@Part MultipartBody.Part part);
}
