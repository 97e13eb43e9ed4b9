/*
 * Holds the prescription types a doctor can choose, the pharmacies under each type, and doctor and
 * patient area text, all as serializable data. The outer bean finds the current type by scanning
 * prescTypes for the first entry whose selected flag is set. getPharmacies and
 * getTargetPrescTypeBean both use that scan, so they agree as long as the flags do not change
 * between the two calls. Each type can filter its pharmacies by a bit mask. Pharmacies sort by
 * shouldShow and then by doctorPresced, both from highest to lowest.
 */
package bean.prescribe;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 药房信息
 */

public class PharmacyAndTypeBean implements Serializable {
    private String doctorArea;
    private PatientAreaBean patientArea;
    /**
     * Scanned in list order by getPharmacies and getTargetPrescTypeBean. It must be non-null
     * before either is called, because their for-each loops dereference it.
     */
    private List<PrescTypesBean> prescTypes;
    private String selectedArea;

    public String getDoctorArea() {
        return doctorArea;
    }

    public PatientAreaBean getPatientArea() {
        return patientArea;
    }

    /**
     * Returns the first selected type's own pharmacyInfos list, not a copy, so edits to the result
     * change that type. For example, types [A unselected, B selected, C selected] give B's list,
     * which is null if B's list was never set. With no selected type it returns a new empty
     * ArrayList.
     */
    public List<PrescTypesBean.PharmacyInfosBean> getPharmacies() {
        for (PrescTypesBean prescTypesBean : getPrescTypes()) {
            if (prescTypesBean.isSelected()) {
                return prescTypesBean.pharmacyInfos;
            }
        }
        return new ArrayList<>();
    }

    public List<PrescTypesBean> getPrescTypes() {
        return this.prescTypes;
    }

    public String getSelectedArea() {
        return this.selectedArea;
    }

    /**
     * Uses the same first-selected scan as getPharmacies but returns the type itself, and null
     * when no type is selected, so callers must check for null.
     */
    public PrescTypesBean getTargetPrescTypeBean() {
        for (PrescTypesBean prescTypesBean : getPrescTypes()) {
            if (prescTypesBean.isSelected()) {
                return prescTypesBean;
            }
        }
        return null;
    }

    public void setSelectedArea(String selectedArea) {
        this.selectedArea = selectedArea;
    }

    public static class PrescTypesBean implements Serializable {
        private List<PharmacyInfosBean> pharmacyInfos;
        private String prescType;
        private String prescTypeLabel;
        /**
         * Marks the current type. The outer lookups take only the first type with this flag set,
         * so any later selected types are ignored by them.
         */
        private boolean selected;
        private boolean supported;
        private boolean switchArea;

        /**
         * Returns a new list, in the original order, of each pharmacy whose supportHerbStates has
         * every bit of type set. For example, supportHerbStates 6 (binary 110) passes type 2
         * because 6 & 2 is 2, but fails type 3 because 6 & 3 is 2, not 3. Type 0 passes every
         * pharmacy. pharmacyInfos must be non-null.
         */
        public List<PharmacyInfosBean> getPharmacyInfoByType(int type) {
            List<PharmacyInfosBean> pharmacyInfos = getPharmacyInfos();
            ArrayList<PharmacyInfosBean> result = new ArrayList<>();
            for (PharmacyInfosBean pharmacyInfosBean : pharmacyInfos) {
                if ((pharmacyInfosBean.supportHerbStates & type) == type) {
                    result.add(pharmacyInfosBean);
                }
            }
            return result;
        }

        public List<PharmacyInfosBean> getPharmacyInfos() {
            return this.pharmacyInfos;
        }

        public String getPrescType() {
            return this.prescType;
        }

        public String getPrescTypeLabel() {
            return this.prescTypeLabel;
        }

        public boolean isSelected() {
            return this.selected;
        }

        public boolean isSupported() {
            return this.supported;
        }

        public boolean isSwitchArea() {
            return this.switchArea;
        }

        public void setPharmacyInfos(List<PharmacyInfosBean> pharmacyInfos) {
            this.pharmacyInfos = pharmacyInfos;
        }

        public void setPrescType(String prescType) {
            this.prescType = prescType;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public static class PharmacyInfosBean implements Comparable<PharmacyInfosBean>, Serializable {
            private String desc;
            private int doctorPresced;
            private String drugTypeId;
            private String herbPrice;
            private String hint;
            private boolean mainPharmacy;
            private String mainPharmacyRemark;
            private List<String> missedHerbIds;
            private String pharmacyIconUrl;
            private String pharmacyLabel;
            private String pharmacyName;
            private String pid;
            private boolean recommendPharmacy;
            private boolean selected;
            private int shouldShow;
            private boolean supportGram;
            /**
             * Bit flags tested by getPharmacyInfoByType. Each bit set here widens the set of masks
             * this pharmacy matches.
             */
            private int supportHerbStates;

            public String getDesc() {
                return this.desc;
            }

            public int getDoctorPresced() {
                return this.doctorPresced;
            }

            public String getDrugTypeId() {
                return this.drugTypeId;
            }

            public String getHerbPrice() {
                return this.herbPrice;
            }

            public String getHint() {
                return this.hint;
            }

            public String getMainPharmacyRemark() {
                return this.mainPharmacyRemark;
            }

            public List<String> getMissedHerbIds() {
                return this.missedHerbIds;
            }

            public String getPharmacyIconUrl() {
                return this.pharmacyIconUrl;
            }

            public String getPharmacyLabel() {
                return this.pharmacyLabel;
            }

            public String getPharmacyName() {
                return this.pharmacyName;
            }

            public String getPid() {
                return this.pid;
            }

            public int getShouldShow() {
                return this.shouldShow;
            }

            public boolean isMainPharmacy() {
                return this.mainPharmacy;
            }

            public boolean isRecommendPharmacy() {
                return this.recommendPharmacy;
            }

            public boolean isSelected() {
                return this.selected;
            }

            public boolean isSupportGram() {
                return this.supportGram;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setHerbPrice(String herbPrice) {
                this.herbPrice = herbPrice;
            }

            public void setPharmacyLabel(String pharmacyLabel) {
                this.pharmacyLabel = pharmacyLabel;
            }

            public void setPharmacyName(String pharmacyName) {
                this.pharmacyName = pharmacyName;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            // java.lang.Comparable
            @Override
            public int compareTo(@NonNull PharmacyInfosBean other) {
                // Subtracting this pharmacy's value from the other's gives descending order, by
                // shouldShow first and by doctorPresced only on a tie. For example, shouldShow 1
                // against the other's 0 returns 0 - 1 = -1, so this pharmacy sorts first. Equal
                // shouldShow with doctorPresced 3 against the other's 5 returns 2, so the other
                // sorts first. Full ties return 0, and a stable sort keeps tied pharmacies in
                // their existing order.
                int otherValue;
                int ownValue;
                if (other.getShouldShow() - getShouldShow() != 0) {
                    otherValue = other.getShouldShow();
                    ownValue = getShouldShow();
                } else {
                    otherValue = other.getDoctorPresced();
                    ownValue = getDoctorPresced();
                }
                return otherValue - ownValue;
            }
        }
    }

    public static class PatientAreaBean implements Serializable {
        private String city;
        private String province;

        public String getCity() {
            return this.city;
        }

        public String getProvince() {
            return this.province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
