/*
 * Retrofit declarations for two file transfers: a streamed download from any full URL and a
 * multipart chat upload tagged with msgType, each returned as a cold Observable that sends on
 * subscription.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileApi {

    //下载文件
    @Streaming
    @GET
    Observable<ResponseBody> downLoadFile(@Url String fileUrl);


    /**
     * 医生发送图片 文件 上传到网易云信
     */
    @Multipart
    @POST("v2/doctor/chat/yunFileUpLoad")
    Observable<BaseEntity<Object>> yunFileUpload(@Query("msgType")String msgType,@Part MultipartBody.Part file);
}
