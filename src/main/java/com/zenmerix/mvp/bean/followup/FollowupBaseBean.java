/*
 * Holds two follow-up flags that FollowupSpecialBean and FollowupUsualBean inherit. Each flag is
 * read with an is-getter and written with a plain setter, and both start false until set.
 */
package com.zenmerix.mvp.bean.followup;

import java.io.Serializable;

public class FollowupBaseBean implements Serializable {
    private boolean followupServiceDoctor;
    private boolean followupTreatSwitch;

    public boolean isFollowupServiceDoctor() {
        return followupServiceDoctor;
    }

    public boolean isFollowupTreatSwitch() {
        return followupTreatSwitch;
    }

    public void setFollowupServiceDoctor(boolean followupServiceDoctor) {
        this.followupServiceDoctor = followupServiceDoctor;
    }

    public void setFollowupTreatSwitch(boolean followupTreatSwitch) {
        this.followupTreatSwitch = followupTreatSwitch;
    }
}
