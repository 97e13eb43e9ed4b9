/*
 * Holds one patient's record as plain string fields, plus an ordered list of history entries that
 * each pair an inquiry with a diagnosis. The class has no logic: setters store and getters return
 * the exact references, with no copying, checks or defaults, so every field stays null until it is
 * set. The field names match the keys of the JSON shape documented inside the class, underscores
 * included, so a rename breaks that match.
 */
package com.evrovan.zhongyibang.doctor.models;

import java.util.List;

public class PatientRecordModel {


    /**
     * habits : string
     * head_url : string
     * anamnesis : string
     * allergic_history : string
     * sex : string
     * nick_name : string
     * remark : string
     * age : string
     * history : [{"inquiry_title":"string","inquiry_id":"string","inquiry_content":"string","diagnosis_title":"string","diagnosis_content":"string","time":"string","diagnosis_id":"string"}]
     */

    private String habits;
    private String head_url;
    private String anamnesis;
    private String allergic_history;
    private String sex;
    private String nick_name;
    private String remark;
    /**
     * Age is kept as text, as in the documented shape; a caller that needs a number must parse it
     * and handle a null or non-numeric value.
     */
    private String age;

    /**
     * The list is null, not empty, until setHistory is called.
     */
    private List<HistoryEntity> history;

    public void setHabits(String habits) {
        this.habits = habits;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public void setAnamnesis(String anamnesis) {
        this.anamnesis = anamnesis;
    }

    public void setAllergic_history(String allergic_history) {
        this.allergic_history = allergic_history;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Keeps the caller's list itself, so a later change made through either reference is seen by
     * both.
     */
    public void setHistory(List<HistoryEntity> history) {
        this.history = history;
    }

    public String getHabits() {
        return habits;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getAnamnesis() {
        return anamnesis;
    }

    public String getAllergic_history() {
        return allergic_history;
    }

    public String getSex() {
        return sex;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getRemark() {
        return remark;
    }

    public String getAge() {
        return age;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * record.
     */
    public List<HistoryEntity> getHistory() {
        return history;
    }

    /**
     * One past visit: an inquiry id, title and content next to a diagnosis id, title and content,
     * plus a time. The two ids are separate fields, and nothing here ties one to the other.
     */
    public static class HistoryEntity {
        private String inquiry_title;
        private String inquiry_id;
        private String inquiry_content;
        private String diagnosis_title;
        private String diagnosis_content;
        /**
         * Time is a string and is not parsed here, so sorting entries by time needs the caller to
         * parse it.
         */
        private String time;
        private String diagnosis_id;

        /**
         * Returns the stored id, or null if it was never set, like the other accessors below.
         */
        public String getDiagnosis_id() {
            return diagnosis_id;
        }

        public void setDiagnosis_id(String diagnosis_id) {
            this.diagnosis_id = diagnosis_id;
        }

        public void setInquiry_title(String inquiry_title) {
            this.inquiry_title = inquiry_title;
        }

        public void setInquiry_id(String inquiry_id) {
            this.inquiry_id = inquiry_id;
        }

        public void setInquiry_content(String inquiry_content) {
            this.inquiry_content = inquiry_content;
        }

        public void setDiagnosis_title(String diagnosis_title) {
            this.diagnosis_title = diagnosis_title;
        }

        public void setDiagnosis_content(String diagnosis_content) {
            this.diagnosis_content = diagnosis_content;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getInquiry_title() {
            return inquiry_title;
        }

        public String getInquiry_id() {
            return inquiry_id;
        }

        public String getInquiry_content() {
            return inquiry_content;
        }

        public String getDiagnosis_title() {
            return diagnosis_title;
        }

        public String getDiagnosis_content() {
            return diagnosis_content;
        }

        public String getTime() {
            return time;
        }
    }
}
