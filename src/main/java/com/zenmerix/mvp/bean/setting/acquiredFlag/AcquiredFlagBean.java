/*
 * Holds one page of a doctor's pennant data: name, head image URL, title, a pennant count, whether
 * another page follows, and the list of Pennant items.
 */
package com.zenmerix.mvp.bean.setting.acquiredFlag;

import java.util.List;

public class AcquiredFlagBean {

    private String doctorName;
    private String headUrl;
    /**
     * pennantNum is set separately from pennants, and nothing here makes it equal to the list's
     * size.
     */
    private int pennantNum;
    private String title;
    /**
     * hasNextPage has a getter but no setter, so it stays false unless it is filled by other
     * means, such as deserialization.
     */
    private boolean hasNextPage;
    private List<Pennant> pennants;

    public String getDoctorName() {
        return doctorName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getPennantNum() {
        return pennantNum;
    }

    /**
     * Returns the stored list itself, which is null until set, so a caller that changes it changes
     * this bean.
     */
    public List<Pennant> getPennants() {
        return pennants;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setPennantNum(int pennantNum) {
        this.pennantNum = pennantNum;
    }

    public void setPennants(List<Pennant> pennants) {
        this.pennants = pennants;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
