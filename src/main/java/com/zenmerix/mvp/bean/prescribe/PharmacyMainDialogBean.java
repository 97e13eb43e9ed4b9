/*
 * Holds the data for a main-pharmacy dialog: a title and subtitle, the main pharmacy's label, icon
 * URL, name and id, and a list of sub entries. Each sub entry has its own icon URL, subtitle and
 * content. The outer bean and the nested SubListBean only store strings, so they share no state
 * and have no call order.
 */
package com.zenmerix.mvp.bean.prescribe;

import java.util.List;

public class PharmacyMainDialogBean {

    private String mainPharmacyLabel;
    private String mainPharmacyIconUrl;
    private String subTitle;
    private String title;
    private String mainPharmacyName;
    private String mainPharmacyId;
    private List<SubListBean> subList;

    public String getMainPharmacyIconUrl() {
        return mainPharmacyIconUrl;
    }

    public String getMainPharmacyId() {
        return mainPharmacyId;
    }

    public String getMainPharmacyLabel() {
        return mainPharmacyLabel;
    }

    public String getMainPharmacyName() {
        return mainPharmacyName;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this bean.
     * It is null until setSubList is called.
     */
    public List<SubListBean> getSubList() {
        return subList;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setMainPharmacyIconUrl(String mainPharmacyIconUrl) {
        this.mainPharmacyIconUrl = mainPharmacyIconUrl;
    }

    public void setMainPharmacyName(String mainPharmacyName) {
        this.mainPharmacyName = mainPharmacyName;
    }

    public void setSubList(List<SubListBean> subList) {
        this.subList = subList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Describes one entry of subList. It is a static nested class, so it keeps no reference to an
     * outer instance.
     */
    public static class SubListBean {

        private String iconUrl;
        private String subContent;
        private String subTitle;

        public String getIconUrl() {
            return iconUrl;
        }

        public String getSubContent() {
            return subContent;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubContent(String subContent) {
            this.subContent = subContent;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
    }
}
