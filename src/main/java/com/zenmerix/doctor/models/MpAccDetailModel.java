/*
 * Holds an account detail list: a total kept as a display string, plus content entries that each
 * carry an amount, a title, a color and two times. There are only getters here.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class MpAccDetailModel {

    /**
     * totalMoney : 883.20
     */

    private String totalMoney;
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public static class ContentBean {
        /**
         * money : 88.00
         * create_time : 1492596518000
         * title : 接诊服务费
         * time_group : 1492531200000
         * color : #ff0826
         * id : 70
         */

        private String money;
        /**
         * Both times are longs, and the samples are 13-digit values. Entries are neither sorted
         * nor grouped here.
         */
        private long create_time;
        private String title;
        private long time_group;
        /**
         * A hex color string like the sample's, passed along for display without parsing.
         */
        private String color;
        private String id;
        private String order_id;

        public String getColor() {
            return color;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getOrder_id() {
            return order_id;
        }

        public long getTime_group() {
            return time_group;
        }

        public String getTitle() {
            return title;
        }
    }
}
