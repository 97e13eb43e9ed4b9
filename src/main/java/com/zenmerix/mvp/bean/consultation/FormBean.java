/*
 * Models a consultation form: a header, a reminder, a voice message id and its download address,
 * and a list of subjects of type T. The type parameter lets one form class carry any kind of
 * subject entry. setData replaces all five fields at once and is the only method here that sets
 * audioUrl.
 */
package com.zenmerix.mvp.bean.consultation;

import java.util.List;

/**
 * @Description 问诊表单model
 */

public class FormBean<T> {
    /**
     * 问诊单顶部内容
     */
    private String head;

    /**
     * 需要提醒的信息
     */
    private String remindTip;

    /**
     * 语音留言的pid
     */
    private String pid;

    /**
     * 语音下载地址
     */
    private String audioUrl;

    /**
     * 需要填写的问诊表单
     */
    private List<T> subjects;

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getHead() {
        return head;
    }

    public String getPid() {
        return pid;
    }

    public String getRemindTip() {
        return remindTip;
    }

    public List<T> getSubjects() {
        return subjects;
    }

    /**
     * Overwrites every field, including with null; for example, passing null for audioUrl clears a
     * previously stored address, so a partial update should use the single-field setters.
     */
    public void setData(String head, String remindTip, String pid, String audioUrl, List<T> subjects) {
        this.head = head;
        this.remindTip = remindTip;
        this.pid = pid;
        this.audioUrl = audioUrl;
        this.subjects = subjects;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRemindTip(String remindTip) {
        this.remindTip = remindTip;
    }

    public void setSubjects(List<T> subjects) {
        this.subjects = subjects;
    }
}
