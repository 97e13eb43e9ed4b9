/*
 * Uploads a chat message's local file as a multipart request. When an UploadListener is passed, a
 * progress interceptor keyed by the file path is registered on the shared RetrofitManager for the
 * length of the upload, and every exit path, including a missing file, removes it again. The
 * server response goes to the caller's ApiInterface through BaseModel's requestApiConsumer.
 */
package com.zenmerix.mvp.function.organIm.imSendMsg;

import android.content.Context;

import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.upload.UpLoadProgressInterceptor;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.mvp.api.IOrganImApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.zenmerix.basemodule.utils.ToastUtil;

public class OrganImFileModel extends BaseModel {

    public IOrganImApi api;

    public OrganImFileModel(Context context) {
        super(context);
        api = getApi(IOrganImApi.class);
    }

    public void yunFileUpload(Context context, String msgType, String url, UploadListener uploadListener, final ApiInterface<Object> apiInterface) {
        // The progress interceptor is added to the shared RetrofitManager only when a listener is
        // given, and taken off again once the upload ends.
        if (uploadListener != null) {
            RetrofitManager.getInstance().addInterceptor(new UpLoadProgressInterceptor(uploadListener, url));
        }
        final MultipartBody.Part body;
        // url is a local file path here, not a network address; it also keys the interceptor so
        // the matching one can be removed.
        File file = new File(url);
        if (file.exists()) {
            // The file is sent as raw bytes under form field "file", with its own name as the
            // part's file name.
            RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        } else {
            ToastUtil.showCenter(context.getApplicationContext(), "文件不存在");
            // The interceptor was added before this check, so it is removed here; the method then
            // returns without calling apiInterface, so the caller gets no result.
            if (uploadListener != null) RetrofitManager.getInstance().removeUploadInterceptor(url);
            return;
        }
        // doFinally runs when the request completes, errors or is disposed, so the interceptor is
        // cleared whichever way the upload ends.
        requestApiConsumer(api.yunFileUpload(msgType, body).doFinally(() -> {
            // On the main thread, where uploads add theirs.
            if (uploadListener != null) AndroidSchedulers.mainThread().scheduleDirect(() -> RetrofitManager.getInstance().removeUploadInterceptor(url));
        }), apiInterface);
    }
}
