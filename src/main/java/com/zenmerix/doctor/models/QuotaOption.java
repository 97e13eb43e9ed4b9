/*
 * Response envelope for quota choices: code and message strings next to datas, which wraps a list
 * of options. Each option pairs a desc text with a value string.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class QuotaOption {

    /**
     * Stored as a string, so any check on it compares strings, not numbers.
     */
    private String code;
    private DatasBean datas;
    private String message;

    public String getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DatasBean {
        /**
         * Options keep the order given. The list is null when datas carries none, so callers check
         * it before iterating.
         */
        private List<QuotaOptionsBean> quotaOptions;

        public List<QuotaOptionsBean> getQuotaOptions() {
            return quotaOptions;
        }

        public void setQuotaOptions(List<QuotaOptionsBean> quotaOptions) {
            this.quotaOptions = quotaOptions;
        }

        public static class QuotaOptionsBean {

            private String desc;
            private String value;

            public String getDesc() {
                return desc;
            }

            public String getValue() {
                return value;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
