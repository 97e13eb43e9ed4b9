/*
 * Contract for a presenter that starts a single photo upload and passes upload progress to the
 * given listener.
 */
package com.zenmerix.mvp.function.notice;

import com.zenmerix.doctor.retrofit.upload.UploadListener;
import com.zenmerix.galleryfinal.model.PhotoInfo;

public interface INoticePhotoPresenter {
    /**
     * 上传图片
     * @param photoInfo
     * @param uploadListener
     */
    void uploadPhoto(PhotoInfo photoInfo,UploadListener uploadListener);
}
