/*
 * Holds an ordinary patient's data: a UserInfoBean profile, a list of related patient IDs and the
 * GroupBean groups the patient belongs to. UserInfoBean carries medical history, body measures,
 * several status ints and boolean flags, organ images, and a RelateListBean list of linked
 * patients. Only UserInfoBean and RelateListBean implement Serializable, so a PatientInfo cannot
 * be written with Java serialization even though its userInfo can. Many fields have only getters,
 * so deserialization or reflection is their only source. Fields with setters can also be changed
 * in place by callers.
 */
package com.zenmerix.doctor.models;

import com.google.gson.annotations.SerializedName;
import com.zenmerix.im.model.OrganPhotoBean;
import com.zenmerix.mvp.bean.group.GroupBean;

import java.io.Serializable;
import java.util.List;

/**
 * 普通患者的数据
 */
public class PatientInfo {


    private UserInfoBean userInfo;
    /**
     * Separate from UserInfoBean.relatePatientIds; nothing in this file copies one list into the
     * other or keeps the two equal.
     */
    private List<String> relatePatientIds;
    private List<GroupBean> groups;


    public List<GroupBean> getGroups() {
        return groups;
    }

    public List<String> getRelatePatientIds() {
        return relatePatientIds;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * Replaces the whole list reference rather than merging with the groups already held.
     */
    public void setGroups(List<GroupBean> groups) {
        this.groups = groups;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Patient profile. Java serialization writes its lists too, so each element of relateList and
     * entityOrganImages must be Serializable when an instance is serialized; RelateListBean is.
     */
    public static class UserInfoBean implements Serializable {

        private String liver;
        private String allergicHistory;
        private String sourceIcon;
        private String specialPhase;
        private String patientSource;
        private String personalHistory;
        /**
         * prescBtnStatus and chatBtnStatus are ints with no setters, so each stays 0 unless
         * deserialization supplies a value.
         */
        private int prescBtnStatus;
        private String presentHistory;
        private List<RelateListBean> relateList;
        private String weight;
        private String vipLevel;
        private String height;
        private String headUrl;
        private String remark;
        /**
         * Every boolean here is false until set. withdraw, updatePatientBasicInfo,
         * showUploadEntityOrganImage, isCancellation and consult have no setters, so only
         * deserialization can change them.
         */
        private boolean withdraw;
        private boolean updatePatientBasicInfo;
        private String orderId;
        private String weixinUid;
        private String remoteType;
        private String sex;
        private String nickName;
        private String city;
        private String age;
        private String familyHistory;
        private boolean showUploadEntityOrganImage;
        private List<OrganPhotoBean> entityOrganImages;
        private boolean doctorCanUploadEntityOrganImage;
        private int chatBtnStatus;
        /**
         * A second relatePatientIds list owned by the profile, distinct from the one on
         * PatientInfo.
         */
        private List<String> relatePatientIds;
        private String diseased;
        /**
         * The field keeps the is prefix, so its getter is isCancellation() and a mapping by field
         * name uses the key isCancellation.
         */
        private boolean isCancellation;
        private String renal;
        private String anamnesis;
        private String consultPhone;
        private boolean consult;
        private boolean reminderPatientUpgrade;

        public String getAge() {
            return age;
        }

        public String getAllergicHistory() {
            return allergicHistory;
        }

        public String getAnamnesis() {
            return anamnesis;
        }

        public int getChatBtnStatus() {
            return chatBtnStatus;
        }

        public String getCity() {
            return city;
        }

        public String getConsultPhone() {
            return consultPhone;
        }

        public String getDiseased() {
            return diseased;
        }

        public List<OrganPhotoBean> getEntityOrganImages() {
            return entityOrganImages;
        }

        public String getFamilyHistory() {
            return familyHistory;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getHeight() {
            return height;
        }

        public String getLiver() {
            return liver;
        }

        public String getNickName() {
            return nickName;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPatientSource() {
            return patientSource;
        }

        public String getPersonalHistory() {
            return personalHistory;
        }

        public int getPrescBtnStatus() {
            return prescBtnStatus;
        }

        public String getPresentHistory() {
            return presentHistory;
        }

        public List<RelateListBean> getRelateList() {
            return relateList;
        }

        public List<String> getRelatePatientIds() {
            return relatePatientIds;
        }

        public String getRemark() {
            return remark;
        }

        public String getRemoteType() {
            return remoteType;
        }

        public String getRenal() {
            return renal;
        }

        public String getSex() {
            return sex;
        }

        public String getSourceIcon() {
            return sourceIcon;
        }

        public String getSpecialPhase() {
            return specialPhase;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public String getWeight() {
            return weight;
        }

        public String getWeixinUid() {
            return weixinUid;
        }

        public boolean isCancellation() {
            return isCancellation;
        }

        public boolean isConsult() {
            return consult;
        }

        public boolean isDoctorCanUploadEntityOrganImage() {
            return doctorCanUploadEntityOrganImage;
        }

        public boolean isReminderPatientUpgrade() {
            return reminderPatientUpgrade;
        }

        public boolean isShowUploadEntityOrganImage() {
            return showUploadEntityOrganImage;
        }

        public boolean isUpdatePatientBasicInfo() {
            return updatePatientBasicInfo;
        }

        public boolean isWithdraw() {
            return withdraw;
        }

        /**
         * Only some profile fields have setters. presentHistory, personalHistory, familyHistory
         * and the three list fields can only be read.
         */
        public void setAge(String age) {
            this.age = age;
        }

        public void setAllergicHistory(String allergicHistory) {
            this.allergicHistory = allergicHistory;
        }

        public void setAnamnesis(String anamnesis) {
            this.anamnesis = anamnesis;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setConsultPhone(String consultPhone) {
            this.consultPhone = consultPhone;
        }

        public void setDoctorCanUploadEntityOrganImage(boolean doctorCanUploadEntityOrganImage) {
            this.doctorCanUploadEntityOrganImage = doctorCanUploadEntityOrganImage;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReminderPatientUpgrade(boolean reminderPatientUpgrade) {
            this.reminderPatientUpgrade = reminderPatientUpgrade;
        }

        public void setRemoteType(String remoteType) {
            this.remoteType = remoteType;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSpecialPhase(String specialPhase) {
            this.specialPhase = specialPhase;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setWeixinUid(String weixinUid) {
            this.weixinUid = weixinUid;
        }

        public static class RelateListBean implements Serializable{

            @SerializedName("sourceIcon")
            private String sourceIcon;
            @SerializedName("patientId")
            private String patientId;
            @SerializedName("topicId")
            private String topicId;
            @SerializedName("patientName")
            private String patientName;
            @SerializedName("patientSource")
            private String patientSource;
            @SerializedName("patientSex")
            private String patientSex;
            @SerializedName("patientHeadUrl")
            private String patientHeadUrl;
            @SerializedName("patientAge")
            private String patientAge;

            public String getPatientAge() {
                return patientAge;
            }

            public String getPatientHeadUrl() {
                return patientHeadUrl;
            }

            public String getPatientId() {
                return patientId;
            }

            public String getPatientName() {
                return patientName;
            }

            public String getPatientSex() {
                return patientSex;
            }

            /**
             * sourceIcon, patientSource and patientHeadUrl have no setters; the other five fields
             * do.
             */
            public String getPatientSource() {
                return patientSource;
            }

            public String getSourceIcon() {
                return sourceIcon;
            }

            public String getTopicId() {
                return topicId;
            }

            public void setPatientAge(String patientAge) {
                this.patientAge = patientAge;
            }

            public void setPatientId(String patientId) {
                this.patientId = patientId;
            }

            public void setPatientName(String patientName) {
                this.patientName = patientName;
            }

            public void setPatientSex(String patientSex) {
                this.patientSex = patientSex;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }
        }
    }
}
