/*
 * Describes an uploaded photo prescription: its type and label, the chosen pharmacies as
 * PharmacyInfosBean entries, the photo strings and two int fields about diabetes. The outer class
 * has a getter and setter for every field, and both classes are Serializable.
 */
package com.zenmerix.doctor.models;

import android.os.Parcel;

import java.io.Serializable;
import java.util.List;

/**
 * 上传拍照处方模型
 */

public class PhotoPrescModel implements Serializable {


    private String prescType;
    private String prescLabel;

    private List<PharmacyInfosBean> pharmacyInfos;
    private List<String> photos;
    /**
     * Unlike showDiabetes, which starts at the int default 0, hasDiabetes starts at -1. A newly
     * built model therefore reports -1 here until setHasDiabetes is called.
     */
    private int hasDiabetes = -1;
    private int showDiabetes ;

    public int getHasDiabetes() {
        return hasDiabetes;
    }

    public List<PharmacyInfosBean> getPharmacyInfos() {
        return pharmacyInfos;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public String getPrescLabel() {
        return prescLabel;
    }

    public String getPrescType() {
        return prescType;
    }

    public int getShowDiabetes() {
        return showDiabetes;
    }

    public void setHasDiabetes(int hasDiabetes) {
        this.hasDiabetes = hasDiabetes;
    }

    public void setPharmacyInfos(List<PharmacyInfosBean> pharmacyInfos) {
        this.pharmacyInfos = pharmacyInfos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setPrescLabel(String prescLabel) {
        this.prescLabel = prescLabel;
    }

    public void setPrescType(String prescType) {
        this.prescType = prescType;
    }

    public void setShowDiabetes(int showDiabetes) {
        this.showDiabetes = showDiabetes;
    }

    public static class PharmacyInfosBean implements Serializable{
        private String pharmacyName;
        private String pid;

        public String getPharmacyName() {
            return pharmacyName;
        }

        public String getPid() {
            return pid;
        }

        public void setPharmacyName(String pharmacyName) {
            this.pharmacyName = pharmacyName;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        /**
         * Declared because adding the Parcel constructor removes the implicit no-argument one.
         */
        public  PharmacyInfosBean()
        {

        }

        /**
         * Reads pid first and then pharmacyName, so whatever fills the parcel must write those two
         * strings in that order.
         */
        public PharmacyInfosBean(Parcel in) {

            pid = in.readString();
            pharmacyName = in.readString();

        }

    }
}
