/*
 * Partner data: one elite partner plus a list of sub-partners, both using the same inner
 * doctor-info type.
 */
package com.zenmerix.mvp.bean.partner;

import java.util.List;

public class PartnerInfo {
    private PartnerDoctorInfo elitePartner;
    private List<PartnerDoctorInfo> subPartnerList;

    public PartnerDoctorInfo getElitePartner() {
        return elitePartner;
    }

    public List<PartnerDoctorInfo> getSubPartnerList() {
        return subPartnerList;
    }

    public void setElitePartner(PartnerDoctorInfo elitePartner) {
        this.elitePartner = elitePartner;
    }

    public void setSubPartnerList(List<PartnerDoctorInfo> subPartnerList) {
        this.subPartnerList = subPartnerList;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing PartnerInfo. It has only
     * getters, so its values can only reach the private fields from outside, for example by
     * reflection.
     */
    public class PartnerDoctorInfo {
        private String doctorHeadUrl;
        private String doctorName;
        private String organName;

        public String getDoctorHeadUrl() {
            return doctorHeadUrl;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getOrganName() {
            return organName;
        }
    }
}
