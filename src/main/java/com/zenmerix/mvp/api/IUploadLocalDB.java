/*
 * One multipart POST that uploads a local file, its only part, to tool/uploadLocal, with an
 * untyped reply.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface IUploadLocalDB {

    @Multipart
    @POST("tool/uploadLocal")
    Observable<BaseEntity<Object>> uploadLocalDB(@Part MultipartBody.Part file);
}
