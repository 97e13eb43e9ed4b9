/*
 * Holds an income detail response: a code, four money strings for expected, performance-related,
 * total and before-tax totals, and a list of ContentBean rows. Each row holds a colour string, a
 * long creation time, an id, an amount, an order id, a time group and a title. Everything is read
 * through getters only, and the row getters keep the snake_case field names, as in getCreate_time.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class IncomeDetail {

    private String code;
    private String expectMoney;
    private String performanceRelatedPay;
    private String totalMoney;
    private String totalMoneyBeforeTax;
    private List<ContentBean> content;

    public String getCode() {
        return code;
    }

    public String getExpectMoney() {
        return expectMoney;
    }

    public String getPerformanceRelatedPay() {
        return performanceRelatedPay;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getTotalMoneyBeforeTax() {
        return totalMoneyBeforeTax;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String color;
        /**
         * The only numeric field in a row; as a long it holds values beyond int range, and it
         * defaults to 0 when no value is supplied.
         */
        private long create_time;
        private String id;
        private String money;
        private String order_id;
        private String time_group;
        private String title;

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

        public String getTime_group() {
            return time_group;
        }

        public String getTitle() {
            return title;
        }
    }
}
