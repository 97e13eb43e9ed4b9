/*
 * Builds the multipart upload of a local file to FileApi.yunFileUpload. When an UploadListener is
 * given, it also registers a progress interceptor on the shared RetrofitManager and removes it
 * later by the same path. The interceptor is added as soon as the method is called, which is
 * before the file check and before anyone subscribes. It is removed either on the missing-file
 * early return or when the returned stream completes, fails or is disposed.
 */
package com.zenmerix.mvp.function.im.imSendMsg;

import android.content.Context;

import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.doctor.retrofit.upload.UpLoadProgressInterceptor;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.mvp.api.FileApi;
import com.zenmerix.mvp.function.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.zenmerix.basemodule.utils.ToastUtil;

public class ImFileModel extends BaseModel {

    public ImFileModel(Context c) {
        super(c);
    }

    /**
     * Returns null after showing a toast when no file exists at path. Callers must check for null
     * before subscribing. A listener's progress interceptor is taken off once the upload ends.
     */
    public Observable<BaseEntity<Object>> yunFileUpload(Context context, String type, String path, UploadListener uploadListener) {

        if (uploadListener != null) {
            RetrofitManager.getInstance()
                    .addInterceptor(new UpLoadProgressInterceptor(uploadListener, path));
        }

        File file = new File(path);
        if (!file.exists()) {
            ToastUtil.showCenter(context.getApplicationContext(), "文件不存在");
            if (uploadListener != null) RetrofitManager.getInstance().removeUploadInterceptor(path);
            return null;
        }
        //创建RequestBody，文件以及文件类型
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        // Sent as form field "file" under the file's own name with the generic octet-stream type;
        // the type string travels as a separate argument to the API call.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return RetrofitManager.getInstance().createService(FileApi.class).yunFileUpload(type, body)
                // On the main thread, where uploads add theirs.
                .doFinally(() -> {
                    if (uploadListener != null) AndroidSchedulers.mainThread().scheduleDirect(() -> RetrofitManager.getInstance().removeUploadInterceptor(path));
                });
    }
}
