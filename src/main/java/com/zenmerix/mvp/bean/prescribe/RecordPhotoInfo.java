/*
 * Extends PhotoInfo with a status string and an integer progress, and can copy another PhotoInfo's
 * values into itself.
 */
package com.zenmerix.mvp.bean.prescribe;

import com.zenmerix.galleryfinal.model.PhotoInfo;

/**
 * 描述：扩展PhotoInfo存入远程图片信息
 */
public class RecordPhotoInfo extends PhotoInfo {
    /**
     * Starts as an empty string, not null, so getStatus returns "" until setStatus is called.
     */
    private String       status = "";
    private int progress;

    /**
     * Copies nine values from the given PhotoInfo through this object's setters and leaves status
     * and progress unchanged. A null argument throws NullPointerException.
     */
    public void conversion(PhotoInfo photoInfo) {
        setPhotoId(photoInfo.getPhotoId());
        setPhotoPath(photoInfo.getPhotoPath());
        setUpdateSuccess(photoInfo.isUpdateSuccess());
        setKey(photoInfo.getKey());
        setPicUrl(photoInfo.getPicUrl());
        setShowProgress(photoInfo.isShowProgress());
        setShowUploadFail(photoInfo.isShowUploadFail());
        setOptionType(photoInfo.getOptionType());
        setCanDelete(photoInfo.isCanDelete());
    }

    public int getProgress() {
        return progress;
    }

    public String getStatus() {
        return status;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
