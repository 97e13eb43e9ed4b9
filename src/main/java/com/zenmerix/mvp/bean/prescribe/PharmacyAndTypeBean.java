/*
 * Holds the prescription types offered for an area, each with its own pharmacy list, together with
 * the patient's area, the doctor's area and a selected area. Selection is a flag on each
 * prescription type. getPharmacies and getTargetPrescTypeBean both scan prescTypes in order and
 * act on the first type whose flag is set. Each pharmacy carries a bitmask of supported forms,
 * which getPharmacyInfoByType matches against. Each pharmacy also has a natural order from
 * compareTo that puts entries with higher shouldShow, then higher doctorPresced, first. Every
 * nested type is Serializable, so the whole tree can go through Java serialization.
 */
package com.zenmerix.mvp.bean.prescribe;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PharmacyAndTypeBean implements Serializable {

    private PatientAreaBean patientArea;
    private String doctorArea;
    private List<PrescTypesBean> prescTypes;
    private String selectedArea;

    public String getDoctorArea() {
        return doctorArea;
    }

    public PatientAreaBean getPatientArea() {
        return patientArea;
    }

    /**
     * Returns the stored pharmacyInfos list of the first selected type, so changes to it change
     * the bean, and returns null if that type has none. With no type selected it falls back to an
     * empty list; a null prescTypes throws NullPointerException in the loop.
     */
    public List<PrescTypesBean.PharmacyInfosBean> getPharmacies() {
        List<PrescTypesBean> prescTypes = getPrescTypes();
        for (PrescTypesBean prescTypesBean : prescTypes) {
            if (prescTypesBean.isSelected()){
                return prescTypesBean.pharmacyInfos;
            }
        }

        // A new list on every call, so adding to it stores nothing.
        return new ArrayList<PrescTypesBean.PharmacyInfosBean>();
    }

    public List<PrescTypesBean> getPrescTypes() {
        return prescTypes;
    }

    public String getSelectedArea() {
        return selectedArea;
    }

    /**
     * Same scan as getPharmacies, so when several types are selected both methods agree on the
     * first one; returns null when none is selected, which callers must check.
     */
    public PrescTypesBean getTargetPrescTypeBean() {
        List<PrescTypesBean> prescTypes = getPrescTypes();
        for (PrescTypesBean prescTypesBean : prescTypes) {
            if (prescTypesBean.isSelected()){
                return prescTypesBean;
            }
        }
        return null;
    }

    public void setSelectedArea(String selectedArea) {
        this.selectedArea = selectedArea;
    }

    /**
     * Serializable, so patientArea may be set when the enclosing bean goes through Java
     * serialization.
     */
    public static class PatientAreaBean implements Serializable {

        private String city;
        private String province;

        public String getCity() {
            return city;
        }

        public String getProvince() {
            return province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }

    public static class PrescTypesBean implements Serializable {

        /**
         * The flag that both lookups in the enclosing bean search for; setSelected does not clear
         * it on the other types.
         */
        private boolean selected;
        private String prescType;
        private String prescTypeLabel;
        private boolean supported;
        private boolean switchArea;
        private List<PharmacyInfosBean> pharmacyInfos;

        // keeps the pharmacies whose supported states contain every bit of the given type
        public List<PharmacyInfosBean> getPharmacyInfoByType(int drugTypePresetType) {
            // A null pharmacyInfos makes the loop throw NullPointerException; otherwise the result
            // is always a new list, empty when nothing matches.
            List<PharmacyInfosBean> pharmacyInfos = getPharmacyInfos();
            ArrayList<PharmacyInfosBean> pharmacyInfoss = new ArrayList<>();
            for (PharmacyInfosBean pharmacyInfo : pharmacyInfos) {
                // Every bit of the requested type must be set. With supportHerbStates 6 (binary
                // 110), type 2 matches because 6 & 2 is 2, but type 5 (101) does not because 6 & 5
                // is 4. Type 0 matches every pharmacy.
                if ((pharmacyInfo.supportHerbStates & drugTypePresetType) == drugTypePresetType){
                    pharmacyInfoss.add(pharmacyInfo);
                }
            }
            return pharmacyInfoss;
        }

        public List<PharmacyInfosBean> getPharmacyInfos() {
            return pharmacyInfos;
        }

        public String getPrescType() {
            return prescType;
        }

        public String getPrescTypeLabel() {
            return prescTypeLabel;
        }

        public boolean isSelected() {
            return selected;
        }

        public boolean isSupported() {
            return supported;
        }

        public boolean isSwitchArea() {
            return switchArea;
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
            private int supportHerbStates;   //药店能够支持的剂型
            private String drugTypeId;
            private String hint;
            private String pharmacyIconUrl; //药房icon
            private String pharmacyLabel; //药房小标签
            private String pharmacyName; //药房名字
            private boolean supportGram;
            private boolean selected;
            private String pid;
            private String desc;
            private String herbPrice;
            private String mainPharmacyRemark; //主推药房标签
            private boolean mainPharmacy; //是否是主推药房
            private List<String> missedHerbIds;//无法配送的药材
            /**
             * Primary key of compareTo; a larger value sorts earlier.
             */
            private int shouldShow;
            /**
             * Tie-breaker in compareTo when shouldShow is equal; a larger value sorts earlier.
             */
            private int doctorPresced; //医务端是否被开过
            private boolean recommendPharmacy;//是否是开方推荐药房

            public String getDesc() {
                return desc;
            }

            public int getDoctorPresced() {
                return doctorPresced;
            }

            public String getDrugTypeId() {
                return drugTypeId;
            }

            public String getHerbPrice() {
                return herbPrice;
            }

            public String getHint() {
                return hint;
            }

            public String getMainPharmacyRemark() {
                return mainPharmacyRemark;
            }

            public List<String> getMissedHerbIds() {
                return missedHerbIds;
            }

            public String getPharmacyIconUrl() {
                return pharmacyIconUrl;
            }

            public String getPharmacyLabel() {
                return pharmacyLabel;
            }

            public String getPharmacyName() {
                return pharmacyName;
            }

            public String getPid() {
                return pid;
            }

            public int getShouldShow() {
                return shouldShow;
            }

            public boolean isMainPharmacy() {
                return mainPharmacy;
            }

            public boolean isRecommendPharmacy() {
                return recommendPharmacy;
            }

            public boolean isSelected() {
                return selected;
            }

            public boolean isSupportGram() {
                return supportGram;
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

            @Override
            public int compareTo(@NonNull PharmacyInfosBean another) {
                // Subtracts this object's values from the other's, which gives descending order.
                // If this has shouldShow 1 and another has 0, the result is 0 - 1 = -1, so this
                // sorts first. Equal shouldShow falls through to doctorPresced in the same way.
                // Equal values in both give 0, which a stable sort such as Collections.sort leaves
                // in input order.
                return another.getShouldShow() - getShouldShow() != 0 ? another.getShouldShow() - getShouldShow() : another.getDoctorPresced() - getDoctorPresced();
            }
        }
    }

}
