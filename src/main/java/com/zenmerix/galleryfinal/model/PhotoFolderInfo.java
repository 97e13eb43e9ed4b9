/*
 * A folder of pictures on the device (a MediaStore bucket): its name, its newest picture as the
 * cover and every picture in it, newest first.
 */
package com.zenmerix.galleryfinal.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoFolderInfo implements Serializable {

    private int folderId;
    private String folderName;
    private PhotoInfo coverPhoto;
    private List<PhotoInfo> photoList = new ArrayList<>();

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public PhotoInfo getCoverPhoto() {
        return coverPhoto;
    }

    public void setCoverPhoto(PhotoInfo coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public List<PhotoInfo> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<PhotoInfo> photoList) {
        this.photoList = photoList;
    }
}
