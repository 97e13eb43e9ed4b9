/*
 * Adds one treatment plan of caller-chosen type T to the inherited follow-up flags. Java
 * serialization succeeds only if the stored plan is itself serializable.
 */
package com.zenmerix.mvp.bean.followup;

import java.io.Serializable;

public class FollowupSpecialBean<T> extends FollowupBaseBean implements Serializable {
    private T treatPlan;

    public T getTreatPlan() {
        return treatPlan;
    }

    public void setTreatPlan(T treatPlan) {
        this.treatPlan = treatPlan;
    }
}
