/*
 * Holds one group's id, name, count and patient list. The fields are public as well as having
 * getters and setters, so code can change them directly without going through the setters.
 */
package com.zenmerix.mvp.bean.group;

import java.util.List;

public class GroupDetailBean {

    public String groupId;
    public String groupName;
    public int patientCount;
    /**
     * patientCount is stored separately from patientList, and nothing here keeps the two equal.
     */
    public List<GroupPatientBean> patientList;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getPatientCount() {
        return patientCount;
    }

    public List<GroupPatientBean> getPatientList() {
        return patientList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPatientCount(int patientCount) {
        this.patientCount = patientCount;
    }

    public void setPatientList(List<GroupPatientBean> patientList) {
        this.patientList = patientList;
    }
}
