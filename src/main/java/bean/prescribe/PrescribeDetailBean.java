/*
 * Carries the data behind prescribing for one consultation: fee values and switches, follow-up
 * settings, patient details, a list of patients, a secret recipe, the tabs to show, and prompt
 * texts with their links. The type parameter lets callers fix the concrete ConsultInfo subtype, so
 * getConsultInfo returns it without a cast. Every method is plain field access; none derives or
 * checks a value. Unset fields keep Java defaults: null for objects, false for flags and zero for
 * counts.
 */
package bean.prescribe;

import com.zenmerix.im.model.OrganPhotoBean;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.SecretRecipe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance also needs the objects held in consultInfo, secretRecipe and
 * the OrganPhotoBean entries to be Serializable, or writing throws NotSerializableException; null
 * fields pose no problem. No serialVersionUID is declared, so the runtime derives one from the
 * class shape, and changing fields can stop previously written instances from being read.
 */
public class PrescribeDetailBean<T extends ConsultInfo> implements Serializable {
    /**
     * Fees are kept as text, and this class does no arithmetic or formatting on them. Nothing here
     * ties consultFeeEnable, consultFeeShow or consultFeeHint to the value of consultFee.
     */
    private String consultFee;
    private boolean consultFeeEnable;
    private String consultFeeHint;
    private boolean consultFeeShow;
    private T consultInfo;
    private boolean followupEnable;
    private String followupHint;
    private boolean followupServiceDoctor;
    /**
     * Exposed as isFollowupSwitch and setFollowupSwitch. Tools that map by field name see
     * followupTreatSwitch, while tools that map by getter and setter names see followupSwitch.
     */
    private boolean followupTreatSwitch;
    /**
     * hideDetailFee and hideWeight are ints, not booleans. This class does not interpret their
     * values, and an unset one reads as 0.
     */
    private int hideDetailFee;
    private int hideWeight;
    private String howUrl;
    /**
     * Returned as the live list, not a copy, and null if never set.
     */
    private List<MultiPatient> multiPatientList;
    private boolean organImageShow;
    private PatientInfoBean patientInfo;
    private boolean prescCanAddFee;
    private String prescFee;
    private String prescMode;
    private String prescribeTip;
    private String prescribeTipUrl;
    private String rewardExplain;
    private String rewardExplainUrl;
    private SecretRecipe secretRecipe;
    private String studentDiagnosisId;
    private String toastContent;
    /**
     * Declared as ArrayList and returned as is by getViewTabs, so changes a caller makes to the
     * returned list change this bean.
     */
    private ArrayList<String> viewTabs;

    /**
     * One entry of multiPatientList: a patient id and name plus an int presc that this class
     * stores without interpreting.
     */
    public static class MultiPatient implements Serializable {
        private String patientId;
        private String patientName;
        private int presc;

        public String getPatientId() {
            return this.patientId;
        }

        public String getPatientName() {
            return this.patientName;
        }

        public int getPresc() {
            return this.presc;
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
     * Some fields, such as bianBing, childLimitToast, weixinUid and entityOrganImages, have
     * getters but no setters. No code in this class assigns them, so they get values only through
     * deserialization or reflection.
     */
    public static class PatientInfoBean implements Serializable {
        private String bianBing;
        private String childLimitToast;
        private boolean doctorCanUploadEntityOrganImage;
        private int doctorUploadEntityOrganPrescPictureNum;
        /**
         * Stored apart from entityOrganImages, and setEntityImageNumber does not touch that list,
         * so this count and the list size can differ.
         */
        private int entityImageNumber;
        private List<OrganPhotoBean> entityOrganImages;
        private String inquiryId;
        /**
         * An unset age reads as 0, which this class cannot tell apart from a stored 0.
         */
        private int patientAge;
        private String patientName;
        private String patientPhoneNumber;
        private String patientSex;
        private String patientSource;
        private boolean reminderPatientUpgrade;
        private String remoteType;
        private boolean showEntityEntrance;
        private boolean showUploadEntityOrganImage;
        private String snapshotId;
        private String symptom;
        private String symptomToast;
        private String thought;
        private String weixinUid;

        public String getBianBing() {
            return this.bianBing;
        }

        public String getChildLimitToast() {
            return this.childLimitToast;
        }

        public int getDoctorUploadEntityOrganPrescPictureNum() {
            return this.doctorUploadEntityOrganPrescPictureNum;
        }

        public int getEntityImageNumber() {
            return this.entityImageNumber;
        }

        public List<OrganPhotoBean> getEntityOrganImages() {
            return this.entityOrganImages;
        }

        public String getInquiryId() {
            return this.inquiryId;
        }

        public int getPatientAge() {
            return this.patientAge;
        }

        public String getPatientName() {
            return this.patientName;
        }

        public String getPatientPhoneNumber() {
            return this.patientPhoneNumber;
        }

        public String getPatientSex() {
            return this.patientSex;
        }

        public String getPatientSource() {
            return this.patientSource;
        }

        public String getRemoteType() {
            return this.remoteType;
        }

        public String getSnapshotId() {
            return this.snapshotId;
        }

        public String getSymptom() {
            return this.symptom;
        }

        public String getSymptomToast() {
            return this.symptomToast;
        }

        public String getThought() {
            return this.thought;
        }

        public String getWeixinUid() {
            return this.weixinUid;
        }

        public boolean isDoctorCanUploadEntityOrganImage() {
            return this.doctorCanUploadEntityOrganImage;
        }

        public boolean isReminderPatientUpgrade() {
            return this.reminderPatientUpgrade;
        }

        public boolean isShowEntityEntrance() {
            return this.showEntityEntrance;
        }

        public boolean isShowUploadEntityOrganImage() {
            return this.showUploadEntityOrganImage;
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

    public String getConsultFee() {
        return this.consultFee;
    }

    public String getConsultFeeHint() {
        return this.consultFeeHint;
    }

    public T getConsultInfo() {
        return this.consultInfo;
    }

    public String getFollowupHint() {
        return this.followupHint;
    }

    public int getHideDetailFee() {
        return this.hideDetailFee;
    }

    public int getHideWeight() {
        return this.hideWeight;
    }

    public String getHowUrl() {
        return this.howUrl;
    }

    public List<MultiPatient> getMultiPatientList() {
        return this.multiPatientList;
    }

    public PatientInfoBean getPatientInfo() {
        return this.patientInfo;
    }

    public String getPrescFee() {
        return this.prescFee;
    }

    public String getPrescMode() {
        return this.prescMode;
    }

    public String getPrescribeTip() {
        return this.prescribeTip;
    }

    public String getPrescribeTipUrl() {
        return this.prescribeTipUrl;
    }

    public String getRewardExplain() {
        return this.rewardExplain;
    }

    public String getRewardExplainUrl() {
        return this.rewardExplainUrl;
    }

    public SecretRecipe getSecretRecipe() {
        return this.secretRecipe;
    }

    public String getStudentDiagnosisId() {
        return this.studentDiagnosisId;
    }

    public String getToastContent() {
        return this.toastContent;
    }

    public ArrayList<String> getViewTabs() {
        return this.viewTabs;
    }

    public boolean isConsultFeeEnable() {
        return this.consultFeeEnable;
    }

    public boolean isConsultFeeShow() {
        return this.consultFeeShow;
    }

    public boolean isFollowupEnable() {
        return this.followupEnable;
    }

    public boolean isFollowupServiceDoctor() {
        return this.followupServiceDoctor;
    }

    public boolean isFollowupSwitch() {
        return this.followupTreatSwitch;
    }

    public boolean isOrganImageShow() {
        return this.organImageShow;
    }

    public boolean isPrescCanAddFee() {
        return this.prescCanAddFee;
    }

    public void setConsultFee(String consultFee) {
        this.consultFee = consultFee;
    }

    public void setConsultFeeShow(boolean consultFeeShow) {
        this.consultFeeShow = consultFeeShow;
    }

    /**
     * Accepts only the bound subtype T, so a bean typed with one ConsultInfo subclass rejects
     * other subclasses at compile time.
     */
    public void setConsultInfo(T consultInfo) {
        this.consultInfo = consultInfo;
    }

    public void setFollowupServiceDoctor(boolean followupServiceDoctor) {
        this.followupServiceDoctor = followupServiceDoctor;
    }

    public void setFollowupSwitch(boolean followupSwitch) {
        this.followupTreatSwitch = followupSwitch;
    }

    public void setHideWeight(int hideWeight) {
        this.hideWeight = hideWeight;
    }

    public void setPrescFee(String prescFee) {
        this.prescFee = prescFee;
    }
}
