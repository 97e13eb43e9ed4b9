package com.zenmerix.mvp.function.notice;

/**
 * Both callbacks run on the main thread; the error carries the local path so the failed photo can
 * be identified.
 */
public interface INoticePhotoView {

    /**
     * 上传失败
     * @param errorCode
     * @param errorMsg
     * @param photoPath
     */
    void uploadPhotoError(String errorCode, String errorMsg,String photoPath);

    /**
     * 上传成功
     * @param imageKey
     * @param imageName
     * @param imgUrl
     */
    void uploadPhotoSuccess(String imageKey, String imageName, String imgUrl);
}
