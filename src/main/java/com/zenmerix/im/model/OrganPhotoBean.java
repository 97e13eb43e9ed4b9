/*
 * Serializable holder for one organ photo's image URL, status and title, and for whether it may be
 * deleted; only the title has a setter.
 */
package com.zenmerix.im.model;

import java.io.Serializable;

public class OrganPhotoBean implements Serializable{

    private String organImageUrl;
    private boolean canDelete;
    private String status;
    private String title;

    public String getOrganImageUrl() {
        return organImageUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
