/*
 * A response wrapper holding a code, a message and a list of notices. It is Serializable along
 * with NoticeListBean so the list can be passed whole. Each notice keeps its date both as a full
 * date string and split into year, month, day and time strings, all as sent.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;
import java.util.List;

public class MyOrgan implements Serializable {
    private String code;
    /**
     * This list may be null or empty, so check it before indexing.
     */
    private List<NoticeListBean> datas;
    private String message;

    public String getCode() {
        return code;
    }

    public List<NoticeListBean> getDatas() {
        return datas;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(List<NoticeListBean> datas) {
        this.datas = datas;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class NoticeListBean implements Serializable {

        /**
         * title : 测试标题66666666666666666666666666666666
         * content : wadqwd
         * photos : [""]
         * year : 2015
         * day : 22
         * date : 2015-04-22
         * noticeType : 0
         * month : 04
         * time : 10:18
         */

        private String title;
        private String content;
        /**
         * The date parts are strings, so a month like 04 keeps its leading zero. They are not
         * parsed or checked against date.
         */
        private String year;
        private String day;
        private String date;
        private String noticeType;
        private String month;
        private String time;
        private List<String> photos;
        /**
         * noticeId and batchSendStatus are not in the sample and have getters only.
         */
        private String noticeId;
        private String batchSendStatus;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getYear() {
            return year;
        }

        public String getDay() {
            return day;
        }

        public String getDate() {
            return date;
        }

        public String getNoticeType() {
            return noticeType;
        }

        public String getMonth() {
            return month;
        }

        public String getTime() {
            return time;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public String getNoticeId() {
            return noticeId;
        }

        public String getBatchSendStatus() {
            return batchSendStatus;
        }
    }
}
