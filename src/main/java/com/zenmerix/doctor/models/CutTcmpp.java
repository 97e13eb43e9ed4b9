/*
 * Describes a prescription whose entries are finished products, each with a category, company,
 * dosage form, specification, price and a whole-number quantity, on top of CutParent's shared
 * fields.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;
import java.util.List;

public class CutTcmpp extends CutParent {

    /**
     * Here HerbInfosBean means CutTcmpp's own nested class, not CutHerbPresc.HerbInfosBean. The
     * two share a simple name but not their fields, so an entry cannot be moved between this list
     * and CutParent's solidHerbInfo.
     */
    private List<HerbInfosBean> herbInfos;
    private String prescType;

    private String taboos;

    public List<HerbInfosBean> getHerbInfos() {
        return herbInfos;
    }

    public String getPrescType() {
        return prescType;
    }

    public String getTaboos() {
        return taboos;
    }

    public void setHerbInfos(List<HerbInfosBean> herbInfos) {
        this.herbInfos = herbInfos;
    }

    public void setPrescType(String prescType) {
        this.prescType = prescType;
    }

    public void setTaboos(String taboos) {
        this.taboos = taboos;
    }

    /**
     * Serializable because CutTcmpp is Serializable through CutParent and holds a list of these;
     * without it, writing the prescription would throw NotSerializableException.
     */
    public static class HerbInfosBean implements Serializable {
        /**
         * category : 静脉注射
         * dosageForm : 注射剂
         * hasStock : true
         * herbId : 30042
         * method : 孕妇忌用，不可加热，严禁口服等。热服易引起过敏。必须在医生指导下使用
         * name : 醒脑静注射液
         * price : 160.0
         * specification : 2 mL
         * title : 醒脑静注射液
         * unit : 支
         * weight : 10
         */

        private String category;
        private String company;
        private String dosageForm;
        private boolean hasStock;
        private String herbId;
        private String method;
        private String name;
        /**
         * price is text ("160.0" in the example) while weight is an int (10), so combining them,
         * as in 160.0 × 10 = 1600.0, needs price parsed first; nothing here computes such a
         * product.
         */
        private String price;
        private String specification;
        private String title;
        private String unit;
        /**
         * Unlike the String weight of CutHerbPresc.HerbInfosBean, this is an int: it defaults to 0
         * when unset and cannot hold a fractional amount.
         */
        private int weight;

        public String getCategory() {
            return category;
        }

        public String getCompany() {
            return company;
        }

        public String getDosageForm() {
            return dosageForm;
        }

        public String getHerbId() {
            return herbId;
        }

        public String getMethod() {
            return method;
        }

        /**
         * name has a getter but no setter, unlike title.
         */
        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getSpecification() {
            return specification;
        }

        public String getTitle() {
            return title;
        }

        public String getUnit() {
            return unit;
        }

        public int getWeight() {
            return weight;
        }

        public boolean isHasStock() {
            return hasStock;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setDosageForm(String dosageForm) {
            this.dosageForm = dosageForm;
        }

        public void setHasStock(boolean hasStock) {
            this.hasStock = hasStock;
        }

        public void setHerbId(String herbId) {
            this.herbId = herbId;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }



    }
}
