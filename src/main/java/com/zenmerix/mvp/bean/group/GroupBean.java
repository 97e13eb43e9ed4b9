/*
 * Describes one patient group by its id, name, patient count and a single string of patient names.
 * It also holds flags for selection, for containing a given patient and for special groups, plus
 * tag and tip texts.
 */
package com.zenmerix.mvp.bean.group;

import java.io.Serializable;

public class GroupBean implements Serializable {
    private String groupId;
    private String groupName;
    private int patientCount;
    private String patientNames;
    private boolean choosed;
    private boolean containsGivenPatientId;
    private String groupTag;
    private String groupTips;
    private boolean specialGroup;

    /**
     * groupTag, groupTips and specialGroup have getters but no setters, so neither constructor nor
     * any shown method sets them.
     */
    public String getGroupTag() {
        return groupTag;
    }

    public String getGroupTips() {
        return groupTips;
    }

    public boolean isSpecialGroup() {
        return specialGroup;
    }

    /**
     * Leaves every field at its default (null, 0 or false) for callers that fill the bean through
     * setters.
     */
    public GroupBean(){}

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getPatientCount() {
        return patientCount;
    }

    public String getPatientNames() {
        return patientNames;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public boolean isContainsGivenPatientId() {
        return containsGivenPatientId;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public void setContainsGivenPatientId(boolean containsGivenPatientId) {
        this.containsGivenPatientId = containsGivenPatientId;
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

    public void setPatientNames(String patientNames) {
        this.patientNames = patientNames;
    }

    /**
     * Sets only the four core fields, and patientCount is not checked against the names string.
     * For example, new GroupBean("g1", "A", 3, "names") gives isChoosed() false and getGroupTag()
     * null.
     */
    public GroupBean(String groupId, String groupName, int patientCount, String patientNames) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.patientCount = patientCount;
        this.patientNames = patientNames;
    }
}
