/*
 * Holds a block of patient information for the prescription page: a title, hint, pId and finished
 * value, plus the ContentBean entries that make it up. Each entry carries its own title and pId
 * along with an answer, placeholder, type and required value. Both classes are Serializable, and
 * every field has a getter and setter.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;
import java.util.List;

/**
 * 处方开具页面的病人信息
 */

public class PrescPatientInfo implements Serializable{


    private String title;
    private List<ContentBean> content;
    private String pId;
    private String hint;
    /**
     * finished is a String rather than a boolean, so it is compared as text; required on
     * ContentBean works the same way.
     */
    private String finished;


    public List<ContentBean> getContent() {
        return content;
    }

    public String getFinished() {
        return finished;
    }

    public String getHint() {
        return hint;
    }

    public String getPId() {
        return pId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the given list reference as is; the entries are not copied.
     */
    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setFinished(String finished) {
        this.finished = finished;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Nothing links an entry's pId or title to those of its parent; each is set on its own.
     */
    public static class ContentBean implements Serializable{


        private String title;
        private String pId;
        private String answer;
        private String placeHolder;
        private String type;
        private String required;

        public String getAnswer() {
            return answer;
        }

        public String getPId() {
            return pId;
        }

        public String getPlaceHolder() {
            return placeHolder;
        }

        public String getRequired() {
            return required;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public void setPlaceHolder(String placeHolder) {
            this.placeHolder = placeHolder;
        }

        public void setRequired(String required) {
            this.required = required;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
