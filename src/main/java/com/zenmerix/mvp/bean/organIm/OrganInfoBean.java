/*
 * Read-only organization details (head image URL, id, name, page URL) that are nested inside a
 * chat topic and copied field by field into DBOrganTopicBean.
 */
package com.zenmerix.mvp.bean.organIm;

public class OrganInfoBean {
    private String organHeadUrl;
    private String organId;
    private String organName;
    private String organUrl;

    public String getOrganHeadUrl() {
        return organHeadUrl;
    }

    public String getOrganId() {
        return organId;
    }

    public String getOrganName() {
        return organName;
    }

    public String getOrganUrl() {
        return organUrl;
    }
}
