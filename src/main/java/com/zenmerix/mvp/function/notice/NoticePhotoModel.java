package com.zenmerix.mvp.function.notice;

import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.doctor.retrofit.upload.UpLoadProgressInterceptor;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.mvp.api.INoticePhotoApi;
import com.zenmerix.mvp.bean.im.UploadPhotoBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NoticePhotoModel implements INoticePhotoModel {
    @Override
    public Observable<BaseEntity<UploadPhotoBean>> uploadPhoto(PhotoInfo photoInfo, UploadListener uploadListener) {
        // The progress interceptor is added to the shared RetrofitManager before the request is
        // built and is keyed by this photo's path; it is taken off again once the upload ends.
        RetrofitManager.getInstance().addInterceptor(new UpLoadProgressInterceptor(uploadListener, photoInfo.getPhotoPath()));
        if (photoInfo != null) {
            File file = new File(photoInfo.getPhotoPath());
            // Logs the size in whole kilobytes, e.g. 2560 bytes prints 2.
            System.out.println("luban:  上传大小" + file.length() / 1024);
            // No request is built for a file that does not exist; the method then returns null.
            if (file.exists()) {
                RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                // Sent as form field "file" under the file's own name.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                return RetrofitManager.getInstance().createService(INoticePhotoApi.class).uploadPhoto(part)
                        // On the main thread, where uploads add theirs.
                        .doFinally(() -> AndroidSchedulers.mainThread().scheduleDirect(() -> RetrofitManager.getInstance().removeUploadInterceptor(photoInfo.getPhotoPath())));
            }
        }
        RetrofitManager.getInstance().removeUploadInterceptor(photoInfo.getPhotoPath());
        return null;
    }
}
