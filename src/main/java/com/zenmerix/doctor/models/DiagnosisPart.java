/*
 * Represents one entry of a diagnosis form: a title, the answer given, placeholder and hint text,
 * a pId string, and flags for finished, parent and required. It is Serializable and has only
 * String and boolean fields.
 */
package com.zenmerix.doctor.models;

import java.io.Serializable;

public class DiagnosisPart implements Serializable{
    private String title;//个别字段annotation属性 key
    private String answer;
    private String placeholder;
    private String hint;
    private String pId;

    /**
     * The three flags are primitives, so an entry that was never set reads as unfinished, not a
     * parent and not required.
     */
    private boolean finished;

    private boolean parent;

    private boolean required;

    public String getAnswer() {
        return answer;
    }

    public String getHint() {
        return hint;
    }

    /**
     * The accessors use the name PId for the field pId.
     */
    public String getPId() {
        return pId;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isParent() {
        return parent;
    }

    public boolean isRequired() {
        return required;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public void setParent(boolean parent) {
        this.parent = parent;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
