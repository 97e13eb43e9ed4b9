/*
 * Holds photos: the showUploadEntityOrganImage flag, a list of photos waiting for confirmation,
 * and an album split into titled groups of OrganPhotoBean photos. Only the album list has a
 * setter.
 */
package com.zenmerix.doctor.models;

import com.zenmerix.im.model.OrganPhotoBean;

import java.util.List;

public class PicList {


    private boolean showUploadEntityOrganImage;

    private List<OrganPhotoBean> waitingConfirmList;

    private List<AlbumBean> album;


    public List<AlbumBean> getAlbum() {
        return album;
    }

    public List<OrganPhotoBean> getWaitingConfirmList() {
        return waitingConfirmList;
    }

    public boolean isShowUploadEntityOrganImage() {
        return showUploadEntityOrganImage;
    }

    public void setAlbum(List<AlbumBean> album) {
        this.album = album;
    }

    /**
     * One titled group of photos within the album.
     */
    public static class AlbumBean {


        private String title;


        private List<OrganPhotoBean> photos;

        public List<OrganPhotoBean> getPhotos() {
            return photos;
        }

        public String getTitle() {
            return title;
        }
    }
}
