/*
 * Adds a list of TreatPlanBean entries and a day count to the inherited flags. The list is written
 * through setTreatPlanBeanList. takeDays has no setter, so it stays 0 when the bean is built only
 * through its methods.
 */
package com.zenmerix.mvp.bean.followup;

import java.io.Serializable;
import java.util.List;

public class FollowupUsualBean extends FollowupBaseBean implements Serializable {
    private List<TreatPlanBean> treatPlanList;
    private int takeDays;

    public int getTakeDays() {
        return takeDays;
    }

    public List<TreatPlanBean> getTreatPlanList() {
        return treatPlanList;
    }

    public void setTreatPlanBeanList(List<TreatPlanBean> treatPlanList) {
        this.treatPlanList = treatPlanList;
    }
}
