package com.zenmerix.mvp.bean.im;

import java.io.Serializable;

/**
 * What the server answers for an uploaded picture: its key, file name and url.
 */
public class UploadPhotoBean implements Serializable {

    private String imageKey;
    private String imageName;
    private String imageUrl;

    public String getImageKey() {
        return imageKey;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
