/*
 * Holds one lifestyle-advice question and its selectable answer options. Each option carries its
 * own selected flag, so the choice state lives in the options, not in the item. Nothing enforces
 * that a required item has a selected option, or that only one option is selected. The nested
 * class is Serializable too, because serializing an item walks into its options list.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;
import java.util.List;

public class LifeAdviseItem implements Serializable{


    /**
     * options : [{"selected":true,"suggestion":"平和体质起居调摄","analysis":"注意劳逸结合","pId":"8c09f06c1c044c94a2c068af2dd9147a"},{"selected":false,"suggestion":"addd","analysis":"ddddd","pId":"407c3f7fd2fa4be0bd07b097f46ef6e5"}]
     * required : true
     * title : 病史回顾，据病史的复杂性询问、回顾病史
     * pId : b170aff712f64187b8cb55c3bd0f1b3d
     */

    private boolean required;
    private String title;
    /**
     * Identifies the item itself. Each option has its own separate pId.
     */
    private String pId;
    /**
     * This list may be null when absent, so callers must check it before iterating.
     */
    private List<OptionsBean> options;

    public List<OptionsBean> getOptions() {
        return options;
    }

    public String getPId() {
        return pId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRequired() {
        return required;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * selected is a primitive, so an option sent without it reads as false.
     */
    public static class OptionsBean implements Serializable{
        /**
         * selected : true
         * suggestion : 平和体质起居调摄
         * analysis : 注意劳逸结合
         * pId : 8c09f06c1c044c94a2c068af2dd9147a
         */

        private boolean selected;
        private String suggestion;
        private String analysis;
        private String pId;

        public String getAnalysis() {
            return analysis;
        }

        public String getPId() {
            return pId;
        }

        public String getSuggestion() {
            return suggestion;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSuggestion(String suggestion) {
            this.suggestion = suggestion;
        }
    }
}
