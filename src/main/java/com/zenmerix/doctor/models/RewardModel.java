/*
 * Points summary: an int total plus a list of detail rows, each holding dt, point and title
 * strings.
 */
package com.zenmerix.doctor.models;

import java.util.List;

public class RewardModel {

    /**
     * An int, while each row's point is a string. Nothing here ties the total to the sum of the
     * rows.
     */
    private int totalPoint;
    /**
     * Rows keep the order given; the list is null until set.
     */
    private List<DetailsBean> details;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }

    public static class DetailsBean {

        private String dt;
        private String point;
        private String title;

        public String getDt() {
            return dt;
        }

        public String getPoint() {
            return point;
        }

        public String getTitle() {
            return title;
        }

        public void setDt(String dt) {
            this.dt = dt;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
