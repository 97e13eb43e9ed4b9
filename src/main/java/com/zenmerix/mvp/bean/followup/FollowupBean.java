/*
 * Carries a prescription fee, its tip text, a service switch and a list of service entries. The
 * outer fields and most entry fields have getters only, so only each entry's selected flag can be
 * changed from outside.
 */
package com.zenmerix.mvp.bean.followup;

import java.util.List;

public class FollowupBean {
    private String prescFee;
    private String prescFeeTip;
    private boolean followupServiceSwitch;
    private List<FollowupServiceBean> serviceContentList;

    /**
     * As a non-static inner class, each entry keeps a reference to an enclosing FollowupBean, so
     * creating one requires an outer instance.
     */
    public class FollowupServiceBean {
        private String content;
        private boolean enabled;
        private String pid;
        private boolean selected;

        public String getContent() {
            return content;
        }

        public boolean getEnabled() {
            return enabled;
        }

        public String getPid() {
            return pid;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public String getPrescFee() {
        return prescFee;
    }

    public String getPrescFeeTip() {
        return prescFeeTip;
    }

    /**
     * Returns the stored list itself, which is null when it was never filled.
     */
    public List<FollowupServiceBean> getServiceContentList() {
        return serviceContentList;
    }

    public boolean isFollowupServiceSwitch() {
        return followupServiceSwitch;
    }
}
