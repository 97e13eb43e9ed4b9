/*
 * Contract for uploading one photo: it returns an Observable of the wrapped upload result and
 * reports progress to the given listener.
 */
package com.zenmerix.mvp.function.notice;

import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.mvp.bean.im.UploadPhotoBean;

import io.reactivex.Observable;

public interface INoticePhotoModel {
    Observable<BaseEntity<UploadPhotoBean>> uploadPhoto(PhotoInfo photoInfo, UploadListener uploadListener);
}
