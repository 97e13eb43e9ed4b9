/*
 * Holds an income summary. accountInfo contains one DetailBean per period, each with a label, herb
 * and consult income amounts with their own caption strings, and a period key. The amounts are
 * strings, so totals need parsing first.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class MpAccModel {

    /**
     * accountInfo : {"detail":[{"label":"本月梯度","herbIncome":"111.10","herbLabel":"药费收入(元)","consultIncome":"888.00","consultLabel":"接诊收入(元)","timeGroup":"2017-04"},{"label":"上月梯度","herbIncome":"55.10","herbLabel":"药费收入(元)","consultIncome":"1888.00","consultLabel":"接诊收入(元)","timeGroup":"2017-03"},{"label":"上上月梯度","herbIncome":"111.00","herbLabel":"药费收入(元)","consultIncome":"100.00","consultLabel":"接诊收入(元)","timeGroup":"2017-02"}]}
     */

    private AccountInfoBean accountInfo;

    public AccountInfoBean getAccountInfo() {
        return accountInfo;
    }

    public static class AccountInfoBean {
        private List<DetailBean> detail;

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        /**
         * Each row brings its own captions, herbLabel and consultLabel, beside the amounts, so the
         * screen text comes from the data. The sample lists three rows, newest period first.
         */
        public static class DetailBean {
            /**
             * label : 本月梯度
             * herbIncome : 111.10
             * herbLabel : 药费收入(元)
             * consultIncome : 888.00
             * consultLabel : 接诊收入(元)
             * timeGroup : 2017-04
             */

            private String label;
            private String herbIncome;
            private String herbLabel;
            private String consultIncome;
            private String consultLabel;
            /**
             * A year-month string in the sample, unlike the long times in MpAccDetailModel.
             */
            private String timeGroup;

            public String getConsultIncome() {
                return consultIncome;
            }

            public String getConsultLabel() {
                return consultLabel;
            }

            public String getHerbIncome() {
                return herbIncome;
            }

            public String getHerbLabel() {
                return herbLabel;
            }

            public String getLabel() {
                return label;
            }

            public String getTimeGroup() {
                return timeGroup;
            }
        }
    }
}
