/*
 * Uploads a local file as a multipart form part through FileApi and reports the result to an
 * ApiInterface callback.
 */
package com.zenmerix.mvp.function.chat;

import android.content.Context;

import com.zenmerix.basemodule.utils.ToastUtil;
import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.upload.UpLoadProgressInterceptor;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.mvp.api.FileApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImFileOnlyModel extends BaseModel {
    public FileApi api;

    public ImFileOnlyModel(Context context) {
        super(context);
        api = getApi(FileApi.class);
    }

    /**
     * When uploadListener is given, a progress interceptor for this path is added to the shared
     * RetrofitManager before the request is built, and taken off again once the upload ends.
     */
    public void yunFileUpload(String token, String path, UploadListener uploadListener, ApiInterface<Object> apiInterface) {
        if (uploadListener != null) {
            RetrofitManager.getInstance().addInterceptor(new UpLoadProgressInterceptor(uploadListener, path));
        }
        File file = new File(path);
        if (file.exists()) {
            // The part is sent under the form field name file, carrying the file's own name.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
            requestApiConsumer(api.yunFileUpload(token, part).doFinally(() -> {
                // On the main thread, where uploads add theirs.
                if (uploadListener != null) AndroidSchedulers.mainThread().scheduleDirect(() -> RetrofitManager.getInstance().removeUploadInterceptor(path));
            }), apiInterface);
            return;
        }
        // A missing file only shows a toast; apiInterface is never called in that case.
        ToastUtil.t("文件不存在");
        if (uploadListener != null) RetrofitManager.getInstance().removeUploadInterceptor(path);
    }
}
