/*
 * Holds a doctor's advice: free supplement text plus two lists of selectable labels, one for
 * taboos and one for times, where each entry has an index, a label and a selected flag.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class DoctorAdvice {

    /**
     * supplement : 1.忌辣椒等刺激性食物；2.禁烟酒，保持心情愉悦
     * taboo : [{"index":"0","label":"忌辣椒","selected":true},{"index":"1","label":"忌肥肉","selected":false},{"index":"2","label":"忌海产品","selected":false},{"index":"3","label":"忌豆类","selected":false},{"index":"4","label":"忌生冷食物","selected":false},{"index":"5","label":"忌火锅","selected":false},{"index":"6","label":"禁烟酒","selected":false},{"index":"7","label":"少进营养保健品","selected":false}]
     * time : [{"index":"0","label":"早起时或睡觉前服用","selected":true},{"index":"1","label":"空腹服用","selected":false},{"index":"2","label":"别和牛奶、茶一起服用","selected":false},{"index":"3","label":"饭前服用","selected":false},{"index":"4","label":"饭后服用","selected":false},{"index":"5","label":"晚上服用","selected":false}]
     */

    private String supplement;
    /**
     * Each list can mix selected and unselected entries; in the example only index "0" is selected
     * in each, so reading the choices means filtering on isSelected rather than taking the first
     * entries.
     */
    private List<TabooBean> taboo;
    private List<TimeBean> time;

    public String getSupplement() {
        return supplement;
    }

    public List<TabooBean> getTaboo() {
        return taboo;
    }

    public List<TimeBean> getTime() {
        return time;
    }

    public void setSupplement(String supplement) {
        this.supplement = supplement;
    }

    public void setTaboo(List<TabooBean> taboo) {
        this.taboo = taboo;
    }

    public void setTime(List<TimeBean> time) {
        this.time = time;
    }

    /**
     * TabooBean and TimeBean have identical fields and accessors but are separate types, so one
     * cannot be passed where the other is expected.
     */
    public static class TabooBean {
        /**
         * index : 0
         * label : 忌辣椒
         * selected : true
         */

        private String index;
        private String label;
        /**
         * selected is a primitive, so an entry that lacks the flag reads as unselected.
         */
        private boolean selected;

        /**
         * index is text ("0" to "7" in the taboo example), so compare it with equals or parse it
         * before using it as a list position.
         */
        public String getIndex() {
            return index;
        }

        public String getLabel() {
            return label;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class TimeBean {
        /**
         * index : 0
         * label : 早起时或睡觉前服用
         * selected : true
         */

        private String index;
        private String label;
        private boolean selected;

        /**
         * Uses the same text-typed index as TabooBean, "0" to "5" in the time example.
         */
        public String getIndex() {
            return index;
        }

        public String getLabel() {
            return label;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
