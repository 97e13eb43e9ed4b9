/*
 * Builds a photo upload for one local file. The file becomes a multipart part named file and goes
 * to IOrganPhotoApi with targetId, photoType, remark and its extension. The observable is returned
 * without a subscription. A progress interceptor on the shared RetrofitManager is added before the
 * request and removed after it, or at once when the file is missing.
 */
package com.zenmerix.mvp.function.uploadPhoto;

import android.content.Context;

import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.doctor.retrofit.upload.UpLoadProgressInterceptor;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.doctor.utils.FucUtil;
import com.zenmerix.mvp.api.IOrganPhotoApi;
import com.zenmerix.mvp.function.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * 照片上传
 */

public class UploadPhotoModel extends BaseModel {

    public UploadPhotoModel(Context context) {
        super(context);
    }

    public Observable<BaseEntity<Object>> requestPhotoUpload(Context context, String targetId, String photoType, String remark, String filePath, UploadListener uploadListener) {
        // With a listener, a progress interceptor is added to the shared RetrofitManager on each
        // call, and taken off again once the upload ends.
        if (uploadListener != null)
            RetrofitManager.getInstance().addInterceptor(new UpLoadProgressInterceptor(uploadListener, filePath));
        File file = new File(filePath);
        // Only an existing file gives an observable; otherwise a toast shows and null comes back.
        if (file.exists()) {
            // The extension is sent as a separate field.
            String suffix = FucUtil.getExtensionName(file.getName());
            // The photo is sent as generic binary whatever its image format.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            //将file转化为MultipartBody.Part
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            // A new service is created from RetrofitManager on each call.
            return RetrofitManager.getInstance()
                    .createService(IOrganPhotoApi.class)
                    .uploadPhoto(targetId, photoType, remark, suffix, body)
                    // On the main thread, where uploads add theirs.
                    .doFinally(() -> {
                        if (uploadListener != null) AndroidSchedulers.mainThread().scheduleDirect(() -> RetrofitManager.getInstance().removeUploadInterceptor(filePath));
                    });
        } else {
            ToastUtil.showCenter(context.getApplicationContext(), "文件不存在");
            // Removes the interceptor added above, since no request will end to remove it.
            if (uploadListener != null) RetrofitManager.getInstance().removeUploadInterceptor(filePath);
        }
        return null;
    }
}
