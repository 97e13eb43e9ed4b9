/*
 * Holds one page of GroupPatientBean entries and a hasNext flag telling the caller whether another
 * page follows. The two default to null and false.
 */
package com.zenmerix.mvp.bean.group;

import java.util.List;

public class ListPatientBean {
    private List<GroupPatientBean> patientList;
    private boolean hasNext;

    public List<GroupPatientBean> getPatientList() {
        return patientList;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setPatientList(List<GroupPatientBean> patientList) {
        this.patientList = patientList;
    }
}
