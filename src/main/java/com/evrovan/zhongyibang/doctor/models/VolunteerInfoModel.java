/*
 * Wraps one object under datas that holds consultation settings: regular and volunteer variants of
 * limit, price and text, a remaining count, and display labels for several of them. Every value is
 * a plain string with a matching setter and getter, so on/off flags, counts and prices all need
 * parsing by the caller. A null datas means it was never set.
 */
package com.evrovan.zhongyibang.doctor.models;

public class VolunteerInfoModel {

    /**
     * A single object, unlike the datas lists in the other models.
     */
    private DatasEntity datas;

    public void setDatas(DatasEntity datas) {
        this.datas = datas;
    }

    public DatasEntity getDatas() {
        return datas;
    }

    /**
     * Fields come as plain and volunteer_ variants and as value and *_label pairs. Each is stored
     * on its own, and nothing keeps a value consistent with its label or its variant.
     */
    public static class DatasEntity {
        private String volunteer_consult_on;
        private String volunteer_text;
        /**
         * Limits and prices are strings; comparing or adding them requires parsing, and a null or
         * non-numeric value must be handled by the caller.
         */
        private String volunteer_consult_limit;
        private String volunteer_consult_price;
        private String consult_limit;
        private String consult_price;
        /**
         * The remaining count is text too; checking it against consult_limit means parsing both.
         */
        private String surplus_count;
        private String text;
        private String price;
        private String consult_limit_label;
        private String consult_price_label;
        private String label;
        private String volunteer_label;
        private String consult_label;
        private String volunteer_consult_on_label;

        /**
         * The label accessors come first, but they work exactly like the value accessors further
         * down.
         */
        public String getVolunteer_consult_on_label() {
            return volunteer_consult_on_label;
        }

        public void setVolunteer_consult_on_label(String volunteer_consult_on_label) {
            this.volunteer_consult_on_label = volunteer_consult_on_label;
        }

        public String getConsult_limit_label() {
            return consult_limit_label;
        }

        public void setConsult_limit_label(String consult_limit_label) {
            this.consult_limit_label = consult_limit_label;
        }

        public String getVolunteer_label() {
            return volunteer_label;
        }

        public void setVolunteer_label(String volunteer_label) {
            this.volunteer_label = volunteer_label;
        }

        public String getConsult_label() {
            return consult_label;
        }

        public void setConsult_label(String consult_label) {
            this.consult_label = consult_label;
        }

        public String getVolunteer_text() {
            return volunteer_text;
        }

        public void setVolunteer_text(String volunteer_text) {
            this.volunteer_text = volunteer_text;
        }

        public String getConsult_price_label() {
            return consult_price_label;
        }

        public void setConsult_price_label(String consult_price_label) {
            this.consult_price_label = consult_price_label;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * The matching getter is isVolunteer_consult_on, not a get-prefixed name.
         */
        public void setVolunteer_consult_on(String volunteer_consult_on) {
            this.volunteer_consult_on = volunteer_consult_on;
        }

        public void setVolunteer_consult_limit(String volunteer_consult_limit) {
            this.volunteer_consult_limit = volunteer_consult_limit;
        }

        public void setVolunteer_consult_price(String volunteer_consult_price) {
            this.volunteer_consult_price = volunteer_consult_price;
        }

        public void setConsult_limit(String consult_limit) {
            this.consult_limit = consult_limit;
        }

        public void setConsult_price(String consult_price) {
            this.consult_price = consult_price;
        }

        public void setSurplus_count(String surplus_count) {
            this.surplus_count = surplus_count;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getText() {
            return text;
        }

        /**
         * Returns the raw string, not a boolean, so the caller decides which text counts as on.
         * JavaBeans introspection treats an is-prefixed method as a getter only when it returns
         * boolean, so tools relying on it see no getter for this field.
         */
        public String isVolunteer_consult_on() {
            return volunteer_consult_on;
        }

        public String getVolunteer_consult_limit() {
            return volunteer_consult_limit;
        }

        public String getVolunteer_consult_price() {
            return volunteer_consult_price;
        }

        public String getConsult_limit() {
            return consult_limit;
        }

        public String getConsult_price() {
            return consult_price;
        }

        public String getSurplus_count() {
            return surplus_count;
        }

        public String getPrice() {
            return price;
        }
    }
}
