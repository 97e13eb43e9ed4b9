/*
 * Holds the prescribing screen's state as one Serializable tree: top-level display flags, a submit
 * timestamp, a status string and a toast holder, plus nested holders for the doctor, the patient,
 * the photos and the list of prescription kinds. The outer class and all four nested holders
 * implement Serializable, so the whole tree can go through Java serialization as long as
 * ToastInfoModel is serializable too. Nothing here computes or checks a value. Every getter
 * returns its stored field as-is, so object and list fields read null, and numbers read 0 or
 * false, until assigned.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;
import java.util.List;

public class PrescribeModel implements Serializable {
    /**
     * Whether the patient came from outside the platform (another channel).
     */
    private boolean externalPatient;

    public boolean isExternalPatient() {
        return externalPatient;
    }


    /**
     * Doctor signature location and send time. Null until set, so callers check it before reading
     * either value.
     */
    private DoctorInfoBean doctorInfo;
    /**
     * An int code whose values this class does not interpret; it reads 0 when never assigned.
     */
    private int followupServiceDoctorType;
    private int hideDetailFee;//是否隐藏药费明细，0为显示，1为隐藏
    /**
     * Stored as an int like hideDetailFee and hideWeight rather than as a boolean; it defaults to
     * 0 when never set.
     */
    private int hidePrescFee;
    private int hideWeight;//1表示要隐藏，0表示不隐藏
    /**
     * A raw long with no unit conversion in this class; it reads 0 when no value was stored.
     */
    private long lastSubmitTime;//最后一次提交处方的时间点
    private PatientInfoBean patientInfo;
    private PhotoInfoBean photoInfo;
    /**
     * A field that is never assigned keeps Java's default of false, which gives the absent case
     * above its false value without extra code.
     */
    private boolean prescCanAddFee;// true标识可以修改药费信息，false为不可修改，不存在时候按false处理
    private boolean prescCanHideWeight;//是否允许隐藏药量，false和没有此字段不可隐藏药量
    /**
     * Entries keep the order they were given in. Each entry carries its own finished, selected and
     * supported flags, and this class does not limit how many entries are selected.
     */
    private List<PrescInfosBean> prescInfos;
    /**
     * Free text; no set of allowed status values is checked here.
     */
    private String prescStatus;
    private ToastInfoModel toastInfo;//顶部提示信息

    public DoctorInfoBean getDoctorInfo() {
        return doctorInfo;
    }

    public int getFollowupServiceDoctorType() {
        return followupServiceDoctorType;
    }

    public int getHideDetailFee() {
        return hideDetailFee;
    }

    public int getHidePrescFee() {
        return hidePrescFee;
    }

    public int getHideWeight() {
        return hideWeight;
    }

    public long getLastSubmitTime() {
        return lastSubmitTime;
    }

    public PatientInfoBean getPatientInfo() {
        return patientInfo;
    }

    public PhotoInfoBean getPhotoInfo() {
        return photoInfo;
    }

    public List<PrescInfosBean> getPrescInfos() {
        return prescInfos;
    }

    public String getPrescStatus() {
        return prescStatus;
    }

    public ToastInfoModel getToastInfo() {
        return toastInfo;
    }

    public boolean isPrescCanAddFee() {
        return prescCanAddFee;
    }

    public boolean isPrescCanHideWeight() {
        return prescCanHideWeight;
    }

    public void setDoctorInfo(DoctorInfoBean doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public void setHidePrescFee(int hidePrescFee) {
        this.hidePrescFee = hidePrescFee;
    }

    public void setHideWeight(int hideWeight) {
        this.hideWeight = hideWeight;
    }

    public void setLastSubmitTime(long lastSubmitTime) {
        this.lastSubmitTime = lastSubmitTime;
    }

    public void setPatientInfo(PatientInfoBean patientInfo) {
        this.patientInfo = patientInfo;
    }

    public void setPhotoInfo(PhotoInfoBean photoInfo) {
        this.photoInfo = photoInfo;
    }

    public void setPrescCanAddFee(boolean prescCanAddFee) {
        this.prescCanAddFee = prescCanAddFee;
    }

    public void setPrescCanHideWeight(boolean prescCanHideWeight) {
        this.prescCanHideWeight = prescCanHideWeight;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getPrescInfos.
     */
    public void setPrescInfos(List<PrescInfosBean> prescInfos) {
        this.prescInfos = prescInfos;
    }

    public void setPrescStatus(String prescStatus) {
        this.prescStatus = prescStatus;
    }

    public void setToastInfo(ToastInfoModel toastInfo) {
        this.toastInfo = toastInfo;
    }

    /**
     * Photo references as a list of strings, and the upload time as a string, so any parsing of
     * the time is left to callers.
     */
    public static class PhotoInfoBean implements Serializable{

        private List<String> photos;
        private String uploadTime;

        public List<String> getPhotos() {
            return photos;
        }

        public String getUploadTime() {
            return uploadTime;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }
    }

    /**
     * Signature location and send time, both strings; unlike the outer lastSubmitTime, the send
     * time is not a number.
     */
    public static class DoctorInfoBean implements Serializable{

        private String doctorSignUrl;
        private String sendTime;

        public String getDoctorSignUrl() {
            return doctorSignUrl;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setDoctorSignUrl(String doctorSignUrl) {
            this.doctorSignUrl = doctorSignUrl;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }
    }

    /**
     * One prescription kind, keyed by type and shown with label. totalNum is an int count that
     * reads 0 when unset, and the three booleans default to false.
     */
    public static class PrescInfosBean implements Serializable{

        private boolean finished;//是否已完成
        private String label;
        private boolean selected;//是否选中
        private boolean supported;
        private int totalNum;
        private String type;

        public String getLabel() {
            return label;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public String getType() {
            return type;
        }

        public boolean isFinished() {
            return finished;
        }

        public boolean isSelected() {
            return selected;
        }

        public boolean isSupported() {
            return supported;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSupported(boolean supported) {
            this.supported = supported;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Patient details for the prescription. Age is an int, so an unset age reads 0, while sex is a
     * plain string rather than a fixed set of values.
     */
    public static class PatientInfoBean implements Serializable{

        private int patientAge;
        private String patientName;
        private String patientPhoneNumber;
        private String patientSex;
        private String symptom;
        private String thought;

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

        public String getSymptom() {
            return symptom;
        }

        public String getThought() {
            return thought;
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

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }
    }
}
