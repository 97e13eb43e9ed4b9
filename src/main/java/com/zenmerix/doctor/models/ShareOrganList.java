/*
 * Holds a list of organ entries, each with an id, a name and two flags, of which selected is meant
 * to be flipped by callers after loading, for example to mark choices in a list.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class ShareOrganList {

    /**
     * No setter exists, so only reflective assignment of the private field can fill this; until
     * then getDatas returns null, and afterwards it returns this same list, not a copy.
     */
    private List<ShareOrgan> datas;


    public List<ShareOrgan> getDatas() {
        return datas;
    }

    public static class ShareOrgan {
        private String organId;
        private String organName;
        private boolean customerOrgan;
        private boolean selected;

        public String getOrganId() {
            return organId;
        }

        public String getOrganName() {
            return organName;
        }

        public boolean isCustomerOrgan() {
            return customerOrgan;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setCustomerOrgan(boolean customerOrgan) {
            this.customerOrgan = customerOrgan;
        }

        public void setOrganId(String organId) {
            this.organId = organId;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
