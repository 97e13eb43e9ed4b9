/*
 * Wraps a response listing cycle choices: a status code and message around datas, whose
 * cycleOptions each pair display text with a value.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class CycleOptionsModel {


    /**
     * code : 200
     * datas : {"cycleOptions":[{"desc":"3天","value":"3"},{"desc":"5天","value":"5"},{"desc":"10天","value":"10"},{"desc":"半个月","value":"15"},{"desc":"20天","value":"20"},{"desc":"30天","value":"30"}]}
     * message : 处理成功
     */

    private String code;
    private DatasBean datas;
    private String message;

    /**
     * Returns the code as text, "200" in the example, so compare it with equals rather than as a
     * number.
     */
    public String getCode() {
        return code;
    }

    /**
     * Null if no datas was set, so callers must check it before reading cycleOptions.
     */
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


        private List<CycleOptionsBean> cycleOptions;

        public List<CycleOptionsBean> getCycleOptions() {
            return cycleOptions;
        }

        public void setCycleOptions(List<CycleOptionsBean> cycleOptions) {
            this.cycleOptions = cycleOptions;
        }

        /**
         * desc is the shown text and value the number of days as text. In the example "半个月"
         * carries value "15", so code should read value rather than parse desc.
         */
        public static class CycleOptionsBean {
            /**
             * desc : 3天
             * value : 3
             */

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
