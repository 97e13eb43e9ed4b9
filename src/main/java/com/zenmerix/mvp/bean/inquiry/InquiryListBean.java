/*
 * Holds a list of Inquiry entries with an int inquiryConsult and a list of Integer type codes, all
 * through plain accessors. Inquiry describes one template entry: id, titles, a creation time as a
 * String, a question count, default type codes and a mutable selected flag.
 */
package com.zenmerix.mvp.bean.inquiry;

import java.io.Serializable;
import java.util.List;

public class InquiryListBean implements Serializable {


    private int inquiryConsult;
    private List<Inquiry> inquiryList;
    /**
     * Its elements are Integer objects, so a null element throws NullPointerException when unboxed
     * into an int.
     */
    private List<Integer> typeData;

    public int getInquiryConsult() {
        return inquiryConsult;
    }

    public List<Inquiry> getInquiryList() {
        return inquiryList;
    }

    public List<Integer> getTypeData() {
        return typeData;
    }

    public void setInquiryConsult(int inquiryConsult) {
        this.inquiryConsult = inquiryConsult;
    }

    public void setInquiryList(List<Inquiry> inquiryList) {
        this.inquiryList = inquiryList;
    }

    public void setTypeData(List<Integer> typeData) {
        this.typeData = typeData;
    }

    /**
     * Static nested and Serializable, so instances exist without an InquiryListBean and serialize
     * on their own.
     */
    public static class Inquiry implements Serializable {

        private String createTime;
        private String inquiryId;
        private boolean selected;
        private String title;
        private String subTitle;
        /**
         * How many questions the template holds.
         */
        private int questionNum;

        public int getQuestionNum() {
            return questionNum;
        }

        public void setQuestionNum(int questionNum) {
            this.questionNum = questionNum;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public List<Integer> getDefaultType() {
            return defaultType;
        }

        public void setDefaultType(List<Integer> defaultType) {
            this.defaultType = defaultType;
        }

        /**
         * Declared after its accessors, which Java allows; it holds Integer codes and stays null
         * unless set.
         */
        private List<Integer> defaultType;

        /**
         * createTime is a String, so callers must parse it themselves; no format is enforced here.
         */
        public String getCreateTime() {
            return createTime;
        }

        public String getInquiryId() {
            return inquiryId;
        }

        public boolean isSelected() {
            return selected;
        }

        public String getTitle() {
            return title;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setInquiryId(String inquiryId) {
            this.inquiryId = inquiryId;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
