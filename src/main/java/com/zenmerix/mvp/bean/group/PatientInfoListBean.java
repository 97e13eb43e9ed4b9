/*
 * Serializable wrapper around a list of GroupPatientBean entries, so the whole list can be passed
 * where Serializable is required; the list stays null until set.
 */
package com.zenmerix.mvp.bean.group;

import java.io.Serializable;
import java.util.List;

public class PatientInfoListBean implements Serializable {
    private List<GroupPatientBean> patientInfoList;

    public List<GroupPatientBean> getPatientInfoList() {
        return this.patientInfoList;
    }

    public void setPatientInfoList(List<GroupPatientBean> patientInfoList) {
        this.patientInfoList = patientInfoList;
    }
}
