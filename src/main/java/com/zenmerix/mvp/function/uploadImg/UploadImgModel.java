/*
 * Builds the upload request for one local file. It wraps the file as a multipart part named file
 * and sends it, with its extension, to UploadImgApi. The observable comes back without a
 * subscription. Progress reporting uses an interceptor on the shared RetrofitManager, which is
 * added first and removed when the request ends or when the file is missing.
 */
package com.zenmerix.mvp.function.uploadImg;

import android.content.Context;

import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.doctor.retrofit.upload.UpLoadProgressInterceptor;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.doctor.utils.FucUtil;
import com.zenmerix.mvp.api.UploadImgApi;
import com.zenmerix.mvp.function.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * 文件上传
 */

public class UploadImgModel extends BaseModel{
    public UploadImgModel(Context context) {
        super(context);
    }



    /**\
     * 文件上传,文件不存在时返回 null
     */
    public Observable<BaseEntity<Object>> yunFileUpload(Context context, String fileUrl,String filePath, UploadListener uploadListener){
        // With a listener, a progress interceptor is added to the shared RetrofitManager on every
        // call and taken off again once the upload ends. With no listener, none is added.
        if (uploadListener != null) {
            RetrofitManager.getInstance().addInterceptor(new UpLoadProgressInterceptor(uploadListener,filePath));
        }
        // An interceptor may already be added at this point, so both branches below must end by
        // removing it.
        File file = new File(filePath);
        if (file.exists()) {
            // Gives the extension, which is sent as its own field beside the file.
            String suffix = FucUtil.getExtensionName(file.getName());
            // The file is sent as generic binary whatever its type.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            //将file转化为MultipartBody.Part
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            return RetrofitManager.getInstance()
                    .createService(UploadImgApi.class)
                    .yunFileUpload(fileUrl,suffix,body)
                    // On the main thread, where uploads add theirs.
                    .doFinally(() -> {
                        if (uploadListener != null) AndroidSchedulers.mainThread().scheduleDirect(() -> RetrofitManager.getInstance().removeUploadInterceptor(filePath));
                    });
        }else {
            // This toast is the only report of a missing file; the caller just sees null.
            ToastUtil.showCenter(context.getApplicationContext(),"文件不存在");
            if (uploadListener != null) RetrofitManager.getInstance().removeUploadInterceptor(filePath);
        }
        return null;
    }
}
