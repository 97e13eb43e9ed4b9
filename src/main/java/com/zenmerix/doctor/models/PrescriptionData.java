/*
 * Holds the returned prescription: the previous, current and next strings, a complete flag, a
 * version, the patient info and the ordered parts. Fields are public and also have getters and
 * setters, so code can change them directly, as Prescription.fromJSON does when it fills them.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;
import java.util.List;

public class PrescriptionData implements Serializable {
    public boolean complete;
    public String current;
    public String next;
    public PrescPatientInfo patientInfo;
    /**
     * When filled by Prescription.fromJSON, this list is never null and holds only parts with a
     * non-empty pID, in JSON order.
     */
    public List<PrescCommonPart> prescParts;
    public String previous;
    public String version;

    public String getCurrent() {
        return current;
    }

    public String getNext() {
        return next;
    }

    public PrescPatientInfo getPatientInfo() {
        return patientInfo;
    }

    public List<PrescCommonPart> getPrescParts() {
        return prescParts;
    }

    public String getPrevious() {
        return previous;
    }

    public String getVersion() {
        return version;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setPatientInfo(PrescPatientInfo patientInfo) {
        this.patientInfo = patientInfo;
    }

    public void setPrescParts(List<PrescCommonPart> prescParts) {
        this.prescParts = prescParts;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
