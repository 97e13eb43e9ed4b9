package com.zenmerix.mvp.single;

public class DiagInfoSingle {

    /**
     * String fields start empty, not null, until set.
     */
    public String prescMode = "";

    public String patientId = "";

    public String phoneNumber = "";

    public String photoPrescId = "";

    public boolean hasHerb = false;

    /** The current prescribing session's event id (set with the session's tracking). */
    public String diagnosisEventId = "";

    /**
     * The last refusal of a prescription (a student's, sent back for changes): its code, message
     * and data (a Gson or JSON object as the page had it), read by the page that mends it.
     */
    public String errorCode = "";
    public String errorMsg = "";
    public Object errorData;

    // 单例
    public static DiagInfoSingle instance;

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized DiagInfoSingle getInstance() {
        if (instance == null) {
            instance = new DiagInfoSingle();
        }
        return instance;
    }

    public String getDiagnosisEventId() {
        return diagnosisEventId;
    }

    public void setDiagnosisEventId(String diagnosisEventId) {
        this.diagnosisEventId = diagnosisEventId == null ? "" : diagnosisEventId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Object getErrorData() {
        return errorData;
    }

    public void setErrorData(Object errorData) {
        this.errorData = errorData;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhotoPrescId() {
        return photoPrescId;
    }

    public String getPrescMode() {
        return prescMode;
    }

    public boolean isHasHerb() {
        return hasHerb;
    }

    public void setHasHerb(boolean hasHerb) {
        this.hasHerb = hasHerb;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhotoPrescId(String photoPrescId) {
        this.photoPrescId = photoPrescId;
    }

    public void setPrescMode(String prescMode) {
        this.prescMode = prescMode;
    }

    /**
     * Drops the shared instance; the next getInstance call builds a fresh one with default values,
     * but references already held keep the old object.
     */
    public void setInstanceNull(){
        if(instance != null){
            instance = null;
        }
    }
}
