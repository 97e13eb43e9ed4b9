package com.zenmerix.mvp.function.uploadFile;

import android.content.Context;

import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.upload.UpLoadProgressInterceptor;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.mvp.api.IUploadLocalDB;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads the local message database file as one multipart part.
 */
public class UploadFileModel extends BaseModel {
    public IUploadLocalDB api;

    public UploadFileModel(Context context) {
        super(context);
        api = getApi(IUploadLocalDB.class);
    }

    /**
     * With a listener, upload progress for this path is reported to it until the upload ends. A
     * file that is not there sends nothing.
     */
    public void uploadDB(String filePath, UploadListener listener, ApiInterface<Object> apiInterface) {
        if (listener != null) {
            RetrofitManager.getInstance().addInterceptor(new UpLoadProgressInterceptor(listener, filePath));
        }
        File file = new File(filePath);
        if (!file.exists()) {
            if (listener != null) RetrofitManager.getInstance().removeUploadInterceptor(filePath);
            return;
        }
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        requestApiConsumer(api.uploadLocalDB(part).doFinally(() -> {
            // On the main thread, where uploads add theirs.
            if (listener != null) AndroidSchedulers.mainThread().scheduleDirect(() -> RetrofitManager.getInstance().removeUploadInterceptor(filePath));
        }), apiInterface);
    }
}
