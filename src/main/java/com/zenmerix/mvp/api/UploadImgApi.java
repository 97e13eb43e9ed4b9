/*
 * Uploads one image as a multipart part. bucket and the file suffix travel as URL query values,
 * and the Java parameter named prefix is sent under the key suffix.
 */
package com.zenmerix.mvp.api;

import com.zenmerix.doctor.retrofit.base.BaseEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UploadImgApi {
    /**
     * 上传图片
     *
     * @param bucket 项目名称
     */
    @Multipart
    @POST("file/uploadImg")
    Observable<BaseEntity<Object>> yunFileUpload(@Query("bucket") String bucket,
                                                 @Query("suffix") String prefix, @Part MultipartBody.Part file);

}
