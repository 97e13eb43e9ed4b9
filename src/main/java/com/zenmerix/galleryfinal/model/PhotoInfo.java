/*
 * One picture picked or taken through the gallery: its MediaStore id, its file path and size, and
 * the state of its upload (the key and URL the server gave it, progress and failure shown on its
 * tile, whether it may be deleted) and the kind of tile it is in an upload grid (optionType).
 */
package com.zenmerix.galleryfinal.model;

import java.io.Serializable;

public class PhotoInfo implements Serializable {

    private int photoId;
    private String photoPath;
    private int width;
    private int height;
    private String key;
    private String picUrl;
    private boolean updateSuccess;
    private boolean showProgress;
    private boolean showUploadFail;
    private boolean canDelete;
    /** "photoNormal" for a picture; the upload grids mark their add tile and placeholders. */
    private String optionType = "photoNormal";

    public PhotoInfo() {
    }

    /** A picture already on the server: picUrl is its address, photoPath may be empty. */
    public PhotoInfo(int photoId, String photoPath, String picUrl, int width, int height) {
        this(photoId, photoPath, width, height);
        this.picUrl = picUrl;
    }

    public PhotoInfo(int photoId, String photoPath, int width, int height) {
        this.photoId = photoId;
        this.photoPath = photoPath;
        this.width = width;
        this.height = height;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public boolean isUpdateSuccess() {
        return updateSuccess;
    }

    public void setUpdateSuccess(boolean updateSuccess) {
        this.updateSuccess = updateSuccess;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public boolean isShowUploadFail() {
        return showUploadFail;
    }

    public void setShowUploadFail(boolean showUploadFail) {
        this.showUploadFail = showUploadFail;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public String getOptionType() {
        return optionType;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    /** Two infos are the same picture when their paths are, and (for pictures on the server) their URLs. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhotoInfo)) return false;
        PhotoInfo other = (PhotoInfo) o;
        return photoPath != null && photoPath.equals(other.photoPath)
                && (picUrl == null ? other.picUrl == null : picUrl.equals(other.picUrl));
    }

    @Override
    public int hashCode() {
        return photoPath == null ? 0 : photoPath.hashCode();
    }
}
