/*
 * A Serializable photo entry holding a full image URL, a thumbnail URL, a title, a status string
 * and a canDelete flag. It has plain getters and setters only, with no validation or derived
 * values.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;

public class OrganPhotoBean implements Serializable {

    private String organImageUrl; //图片地址
    private String miniOrganImageUrl; //图片缩略图
    private String title;
    private String status;
    /**
     * Defaults to false until setCanDelete is called.
     */
    private boolean canDelete;//能不能删除

    public String getMiniOrganImageUrl() {
        return miniOrganImageUrl;
    }

    public String getOrganImageUrl() {
        return organImageUrl;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setMiniOrganImageUrl(String miniOrganImageUrl) {
        this.miniOrganImageUrl = miniOrganImageUrl;
    }

    public void setOrganImageUrl(String organImageUrl) {
        this.organImageUrl = organImageUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
