/*
 * Form content for a photo entry: a list of filled-in photo values and two texts shown with it.
 * The list is stored and returned by reference and is null until set; this class checks no size
 * limit.
 */
package com.zenmerix.mvp.bean.consultation;

import java.util.List;

/**
 * @Description 照片图片
 */

public class FormContentPhotoBean extends BaseFormContentBean {

    /**
     * 照片，填写后的值
     */
    private List<String> content;

    /**
     * 照片下面的说明
     */
    private String remindText;

    /**
     * 说明
     */
    private String prompt;

    public List<String> getContent() {
        return content;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getRemindText() {
        return remindText;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setRemindText(String remindText) {
        this.remindText = remindText;
    }
}
