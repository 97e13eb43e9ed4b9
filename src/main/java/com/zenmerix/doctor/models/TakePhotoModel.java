/*
 * Carries fee and weight-hiding options, follow-up plan details, patient ids and phone, and photo
 * and organ image lists for one record, on top of the fields inherited from BaseDiag. Most fields
 * are declared after the accessors. Several have getters but no setters, so only reflective
 * assignment of the private fields can fill them. Getters return the stored lists and objects
 * themselves, not copies.
 */
package com.zenmerix.doctor.models;

import com.zenmerix.im.model.OrganPhotoBean;
import com.zenmerix.mvp.bean.followup.TreatPlanBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes every non-null field, so each object reachable through these fields,
 * including list elements, must itself be serializable or writing throws NotSerializableException.
 */
public class TakePhotoModel extends com.zenmerix.mvp.bean.prescribe.BaseDiag implements Serializable {
    /**
     * Whether the patient came from outside the platform (another channel).
     */
    private boolean externalPatient;

    public boolean isExternalPatient() {
        return externalPatient;
    }

    private String deliveryAddrToast;

    private String supplement;

    private boolean consultFeeShow;
    private String consultFee;
    /**
     * Like externalPatient, toastContent and the organ image fields, viewTabs has a getter but no
     * setter here.
     */
    private ArrayList<String> viewTabs;

    public String getConsultFee() {
        return consultFee;
    }

    public String getDeliveryAddrToast() {
        return deliveryAddrToast;
    }

    public int getDoctorUploadEntityOrganPrescPictureNum() {
        return doctorUploadEntityOrganPrescPictureNum;
    }

    public List<OrganPhotoBean> getDoctorUploadOrganImages() {
        return doctorUploadOrganImages;
    }

    public List<OrganPhotoBean> getEntityOrganImages() {
        return entityOrganImages;
    }

    public TreatPlanBean getFollowupTreatDetail() {
        return followupTreatDetail;
    }

    /**
     * hidePrescFee and hideWeight are ints, unlike the boolean prescCanHideWeight; nothing here
     * limits them to 0 or 1, so callers decide what other values mean.
     */
    public int getHidePrescFee() {
        return hidePrescFee;
    }

    public int getHideWeight() {
        return hideWeight;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public List<PhotoPrescModel> getPhotoPrescDatas() {
        return photoPrescDatas;
    }

    public List<PhotoPrescModel> getPhotoPrescDatasPre() {
        return photoPrescDatasPre;
    }

    public String getPrescFee() {
        return prescFee;
    }

    /**
     * prescStatus is typed Object, so any value can be stored; callers must check its runtime type
     * before casting.
     */
    public Object getPrescStatus() {
        return prescStatus;
    }

    public String getSupplement() {
        return supplement;
    }

    public int getSupportPrescNum() {
        return supportPrescNum;
    }

    public String getToastContent() {
        return toastContent;
    }

    public int getTreatDetailOptional() {
        return treatDetailOptional;
    }


    public ArrayList<String> getViewTabs() {
        return viewTabs;
    }

    public String getWeixinUid() {
        return weixinUid;
    }

    public boolean isConsultFeeShow() {
        return consultFeeShow;
    }

    public boolean isDoctorCanUploadEntityOrganImage() {
        return doctorCanUploadEntityOrganImage;
    }

    public boolean isFollowupServiceDoctor() {
        return followupServiceDoctor;
    }

    /**
     * This getter and setFollowupServiceSwitch both use the field followupTreatSwitch; code that
     * maps by field name rather than accessor name sees followupTreatSwitch.
     */
    public boolean isFollowupServiceSwitch() {
        return followupTreatSwitch;
    }

    public boolean isOrganImageShow() {
        return organImageShow;
    }

    public boolean isPrescCanAddFee() {
        return prescCanAddFee;
    }

    public boolean isPrescCanHideWeight() {
        return prescCanHideWeight;
    }

    public boolean isReminderPatientUpgrade() {
        return reminderPatientUpgrade;
    }

    public void setConsultFee(String consultFee) {
        this.consultFee = consultFee;
    }

    public void setConsultFeeShow(boolean consultFeeShow) {
        this.consultFeeShow = consultFeeShow;
    }

    public void setDeliveryAddrToast(String deliveryAddrToast) {
        this.deliveryAddrToast = deliveryAddrToast;
    }

    public void setFollowupServiceSwitch(boolean followupTreatSwitch) {
        this.followupTreatSwitch = followupTreatSwitch;
    }

    public void setFollowupTreatDetail(TreatPlanBean followupTreatDetail) {
        this.followupTreatDetail = followupTreatDetail;
    }


    public void setHidePrescFee(int hidePrescFee) {
        this.hidePrescFee = hidePrescFee;
    }

    public void setHideWeight(int hideWeight) {
        this.hideWeight = hideWeight;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhotoPrescDatas(List<PhotoPrescModel> photoPrescDatas) {
        this.photoPrescDatas = photoPrescDatas;
    }

    public void setPhotoPrescDatasPre(List<PhotoPrescModel> photoPrescDatasPre) {
        this.photoPrescDatasPre = photoPrescDatasPre;
    }

    public void setPrescCanAddFee(boolean prescCanAddFee) {
        this.prescCanAddFee = prescCanAddFee;
    }

    public void setPrescCanHideWeight(boolean prescCanHideWeight) {
        this.prescCanHideWeight = prescCanHideWeight;
    }

    public void setPrescFee(String prescFee) {
        this.prescFee = prescFee;
    }


    public void setPrescStatus(Object prescStatus) {
        this.prescStatus = prescStatus;
    }

    public void setSupplement(String supplement) {
        this.supplement = supplement;
    }

    public void setSupportPrescNum(int supportPrescNum) {
        this.supportPrescNum = supportPrescNum;
    }

    public void setTreatDetailOptional(int treatDetailOptional) {
        this.treatDetailOptional = treatDetailOptional;
    }

    /**
     * Fields from here down back the accessors above; toastContent, reminderPatientUpgrade,
     * followupServiceDoctor, weixinUid and the organ image fields have getters only.
     */
    private String toastContent;

    private boolean prescCanAddFee;
    private String prescFee;
    private boolean reminderPatientUpgrade;
    private int treatDetailOptional;
    private int hidePrescFee;
    private int hideWeight;
    private boolean prescCanHideWeight;
    private boolean followupServiceDoctor;
    private TreatPlanBean followupTreatDetail;
    private Object prescStatus;
    private String patientId;
    private String phoneNumber;
    private String weixinUid;
    private List<PhotoPrescModel> photoPrescDatas;
    private int supportPrescNum;

    /**
     * The organ image group is a show flag, an upload permission, a picture count and two image
     * lists that stay null until filled; nothing here checks the count against the list sizes.
     */
    private boolean organImageShow;
    private boolean doctorCanUploadEntityOrganImage;
    private int doctorUploadEntityOrganPrescPictureNum;
    private List<OrganPhotoBean> doctorUploadOrganImages;
    private List<OrganPhotoBean> entityOrganImages;
    /**
     * photoPrescDatasPre is a second list of the same type as photoPrescDatas and has its own
     * setter; setting one never touches the other.
     */
    private List<PhotoPrescModel> photoPrescDatasPre;


    private boolean followupTreatSwitch;

}
