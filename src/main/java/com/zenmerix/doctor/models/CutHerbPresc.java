/*
 * Holds one herbal prescription as text fields plus a list of herb entries, on top of the fees,
 * pharmacy details and status it inherits from CutParent. Each herb entry is a
 * CutHerbPresc.HerbInfosBean, the same type that CutPill and CutParent's solid-herb list reuse, so
 * a change to that bean reaches all three. Counts and amounts are kept as strings, and nothing
 * here parses or checks them.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;
import java.util.List;

public class CutHerbPresc extends CutParent {



    private String dailyNum;
    private String decoction;
    /**
     * The list reference is stored and returned as is, so a null list stays null and callers that
     * iterate it must check first.
     */
    private List<HerbInfosBean> herbInfos;
    private String taboos;
    private String times;
    private String totalNum;
    private String type;

    public String getDailyNum() {
        return dailyNum;
    }

    public String getDecoction() {
        return decoction;
    }

    public List<HerbInfosBean> getHerbInfos() {
        return herbInfos;
    }

    public String getTaboos() {
        return taboos;
    }

    public String getTimes() {
        return times;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getType() {
        return type;
    }

    public void setDailyNum(String dailyNum) {
        this.dailyNum = dailyNum;
    }

    public void setDecoction(String decoction) {
        this.decoction = decoction;
    }

    public void setHerbInfos(List<HerbInfosBean> herbInfos) {
        this.herbInfos = herbInfos;
    }

    public void setTaboos(String taboos) {
        this.taboos = taboos;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Implements Serializable because CutParent is Serializable and holds lists of this type, as
     * its subclasses do; a non-serializable element would make Java serialization of the whole
     * prescription throw NotSerializableException.
     */
    public static class HerbInfosBean implements Serializable{
        /**
         * The herb's grade and standard, and its weight converted to grams, where the pharmacy
         * gives them.
         */
        private String medicalLevel;
        private String criterion;
        private String convertWeight;

        public String getMedicalLevel() {
            return medicalLevel;
        }

        public String getCriterion() {
            return criterion;
        }

        public String getConvertWeight() {
            return convertWeight;
        }

        /**
         * bulkUnit : 散装克
         * gramWeight : 25.0
         * hasStock : true
         * herbId : 30136
         * hint : 提示文案
         * name : 赤芍
         * title : 赤芍
         * unit : 克
         * warning : 警告信息
         * weight : 30
         */

        private String bulkUnit;
        private String gramWeight;
        /**
         * A primitive, so an entry that never had the flag set reads as false rather than unknown.
         */
        private boolean hasStock;
        private String herbId;
        private String hint;
        private String name;
        private String title;
        private String unit;
        private String warning;
        /**
         * weight and gramWeight are text: in the example above weight arrives as "30" and
         * gramWeight as "25.0", so any arithmetic on them must parse each value and deal with
         * non-numeric input.
         */
        private String weight;

        /**
         * bulkUnit, name and the three fields above have getters but no setters, so no other class
         * can assign them directly.
         */
        public String getBulkUnit() {
            return bulkUnit;
        }

        public String getGramWeight() {
            return gramWeight;
        }

        public String getHerbId() {
            return herbId;
        }

        public String getHint() {
            return hint;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getUnit() {
            return unit;
        }

        public String getWarning() {
            return warning;
        }

        public String getWeight() {
            return weight;
        }

        public boolean isHasStock() {
            return hasStock;
        }

        public void setGramWeight(String gramWeight) {
            this.gramWeight = gramWeight;
        }

        public void setHasStock(boolean hasStock) {
            this.hasStock = hasStock;
        }

        public void setHerbId(String herbId) {
            this.herbId = herbId;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setWarning(String warning) {
            this.warning = warning;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }


}
