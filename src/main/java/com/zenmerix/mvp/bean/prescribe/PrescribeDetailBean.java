/*
 * Holds the data for a prescription detail page on top of the fields inherited from BaseDiag: fees
 * and their hints, follow-up flags, patient details, a list of patients, view tabs and a
 * SecretRecipe. The consult info is typed by the parameter T, bounded by ConsultInfo, so each page
 * can read its own subclass from getConsultInfo without a cast. There is no logic beyond
 * accessors, and many fields have only getters, so they are filled by reflection or
 * deserialization. Java serialization also writes consultInfo, secretRecipe and every list
 * element, so each must be Serializable at runtime or writing throws NotSerializableException.
 */
package com.zenmerix.mvp.bean.prescribe;

import com.zenmerix.im.model.OrganPhotoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Used as a raw type, getConsultInfo returns plain ConsultInfo through erasure.
 */
public class PrescribeDetailBean<T extends ConsultInfo> extends BaseDiag implements Serializable {
    private String consultFee;
    private String prescFee;
    private String followupHint;
    private boolean consultFeeShow;
    private String consultFeeHint;
    private boolean consultFeeEnable;
    private T consultInfo;
    private PatientInfoBean patientInfo;
    private int hideDetailFee; //1隐藏 0显示
    private String studentDiagnosisId;
    private int forbidInput;
    private int hideWeight;  //0可以调节重量 1不支持调节重量
    /**
     * getViewTabs returns this ArrayList itself, so a caller that adds or removes tabs changes the
     * bean.
     */
    private ArrayList<String> viewTabs;
    private List<MultiPatient> multiPatientList;
    /**
     * Exposed as isFollowupSwitch and setFollowupSwitch, but Java serialization and field-based
     * mappers go by the field name followupTreatSwitch, not the accessor names.
     */
    private boolean followupTreatSwitch; //是否支持复诊开方
    private boolean followupEnable;
    private boolean followupServiceDoctor;
    private SecretRecipe secretRecipe;
    private String howUrl;
    private String rewardExplain; //补充说明
    private String rewardExplainUrl;
    private String toastContent;
    private boolean organImageShow;

    /**
     * Getter only, so it changes only through deserialization or reflection and is false when
     * absent.
     */
    private boolean prescCanAddFee;

    public String getConsultFee() {
        return consultFee;
    }

    public String getConsultFeeHint() {
        return consultFeeHint;
    }

    public T getConsultInfo() {
        return consultInfo;
    }

    public String getFollowupHint() {
        return followupHint;
    }

    public int getForbidInput() {
        return forbidInput;
    }

    public int getHideDetailFee() {
        return hideDetailFee;
    }

    public int getHideWeight() {
        return hideWeight;
    }

    public String getHowUrl() {
        return howUrl;
    }

    public List<MultiPatient> getMultiPatientList() {
        return multiPatientList;
    }

    public PatientInfoBean getPatientInfo() {
        return patientInfo;
    }

    public String getPrescFee() {
        return prescFee;
    }

    public String getRewardExplain() {
        return rewardExplain;
    }

    public String getRewardExplainUrl() {
        return rewardExplainUrl;
    }

    public SecretRecipe getSecretRecipe() {
        return secretRecipe;
    }

    /**
     * Only name, age, sex, phone, symptom, thought, inquiry, remote type, snapshot, image count
     * and doctorCanUploadEntityOrganImage have setters. The other flags, the toasts, bianBing,
     * patientSource, weixinUid and the image list are getter-only, so they change only through
     * deserialization or reflection.
     */
    public static class PatientInfoBean implements Serializable{

        private String patientName;
        /**
         * An int, so a missing age reads as 0 and cannot be told from an age of 0.
         */
        private int patientAge;
        private String patientSex;
        private String symptom;
        private String bianBing;

        private String patientSource;

        private String inquiryId;

        /**
         * Independent of entityImageNumber: setEntityImageNumber does not touch this list, and the
         * list's size is not used for the count.
         */
        private List<OrganPhotoBean> entityOrganImages;

        private int entityImageNumber;

        private String patientPhoneNumber;

        private String remoteType;

        private String thought;

        private boolean externalPatient; //是否是外部患者

        private String weixinUid; //微信用户id

        private String childLimitToast;


        /**
         * The only upload flag with a setter; showUploadEntityOrganImage and showEntityEntrance
         * are separate fields that nothing here derives from it.
         */
        private boolean doctorCanUploadEntityOrganImage;

        private int doctorUploadEntityOrganPrescPictureNum;

        private boolean showEntityEntrance;

        private String snapshotId;

        private String symptomToast;
        private boolean reminderPatientUpgrade; //是否提醒患者升级
        private boolean showUploadEntityOrganImage; //是否展示上传器官图片的按钮


        public String getBianBing() {
            return bianBing;
        }

        public String getChildLimitToast() {
            return childLimitToast;
        }

        public int getDoctorUploadEntityOrganPrescPictureNum() {
            return doctorUploadEntityOrganPrescPictureNum;
        }

        public int getEntityImageNumber() {
            return entityImageNumber;
        }

        public List<OrganPhotoBean> getEntityOrganImages() {
            return entityOrganImages;
        }

        public String getInquiryId() {
            return inquiryId;
        }

        public int getPatientAge() {
            return patientAge;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getPatientPhoneNumber() {
            return patientPhoneNumber;
        }

        public String getPatientSex() {
            return patientSex;
        }

        public String getPatientSource() {
            return patientSource;
        }

        public String getRemoteType() {
            return remoteType;
        }

        public String getSnapshotId() {
            return snapshotId;
        }

        public String getSymptom() {
            return symptom;
        }

        public String getSymptomToast() {
            return symptomToast;
        }

        public String getThought() {
            return thought;
        }

        public String getWeixinUid() {
            return weixinUid;
        }

        public boolean isDoctorCanUploadEntityOrganImage() {
            return doctorCanUploadEntityOrganImage;
        }

        public boolean isExternalPatient() {
            return externalPatient;
        }

        public boolean isReminderPatientUpgrade() {
            return reminderPatientUpgrade;
        }

        public boolean isShowEntityEntrance() {
            return showEntityEntrance;
        }

        public boolean isShowUploadEntityOrganImage() {
            return showUploadEntityOrganImage;
        }

        public void setDoctorCanUploadEntityOrganImage(boolean doctorCanUploadEntityOrganImage) {
            this.doctorCanUploadEntityOrganImage = doctorCanUploadEntityOrganImage;
        }

        public void setEntityImageNumber(int entityImageNumber) {
            this.entityImageNumber = entityImageNumber;
        }

        public void setInquiryId(String inquiryId) {
            this.inquiryId = inquiryId;
        }

        public void setPatientAge(int patientAge) {
            this.patientAge = patientAge;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setPatientPhoneNumber(String patientPhoneNumber) {
            this.patientPhoneNumber = patientPhoneNumber;
        }

        public void setPatientSex(String patientSex) {
            this.patientSex = patientSex;
        }

        public void setRemoteType(String remoteType) {
            this.remoteType = remoteType;
        }

        public void setSnapshotId(String snapshotId) {
            this.snapshotId = snapshotId;
        }

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }

        public void setThought(String thought) {
            this.thought = thought;
        }
    }

    public ArrayList<String> getViewTabs() {
        return viewTabs;
    }

    public String getStudentDiagnosisId() {
        return studentDiagnosisId;
    }

    public String getToastContent() {
        return toastContent;
    }

    public boolean isConsultFeeEnable() {
        return consultFeeEnable;
    }

    public boolean isConsultFeeShow() {
        return consultFeeShow;
    }

    public boolean isFollowupEnable() {
        return followupEnable;
    }

    public boolean isFollowupServiceDoctor() {
        return followupServiceDoctor;
    }

    /**
     * Reads followupTreatSwitch.
     */
    public boolean isFollowupSwitch() {
        return followupTreatSwitch;
    }

    public boolean isOrganImageShow() {
        return organImageShow;
    }

    public boolean isPrescCanAddFee() {
        return prescCanAddFee;
    }

    /**
     * Stored as given with no format check, so a caller that parses the fee must handle null or
     * non-numeric text.
     */
    public void setConsultFee(String consultFee) {
        this.consultFee = consultFee;
    }

    public void setConsultInfo(T consultInfo) {
        this.consultInfo = consultInfo;
    }

    public void setFollowupServiceDoctor(boolean followupServiceDoctor) {
        this.followupServiceDoctor = followupServiceDoctor;
    }

    public void setFollowupSwitch(boolean followupSwitch) {
        this.followupTreatSwitch = followupSwitch;
    }

    /**
     * Stores any int, while the comment on the field describes only 0 and 1.
     */
    public void setHideWeight(int hideWeight) {
        this.hideWeight = hideWeight;
    }

    public void setPrescFee(String prescFee) {
        this.prescFee = prescFee;
    }

    /**
     * All three fields have setters, so callers can also build entries themselves rather than only
     * receive them through deserialization.
     */
    public static class MultiPatient implements Serializable{

        private String patientId;
        private String patientName;
        private int presc;

        public String getPatientId() {
            return patientId;
        }

        public String getPatientName() {
            return patientName;
        }

        public int getPresc() {
            return presc;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setPresc(int presc) {
            this.presc = presc;
        }
    }

    /**
     * An entrance to prescribing under medical insurance, shown above the prescription.
     */
    public static class InsurancePrescEntrances implements Serializable {
        /**
         * Private with only a getter and no constructor, so desc is set only by deserialization or
         * reflection and reads null otherwise.
         */
        private String desc;

        public String getDesc() {
            return desc;
        }
    }
}
