/*
 * Form content for free text entry, with placeholder text and the typed content. The accessors
 * spell PlaceHolder with a capital H while the field is placeholder, so search for both spellings
 * when renaming.
 */
package com.zenmerix.mvp.bean.consultation;

/**
 * @Description 正常的形式
 */

public class FormContentUsualBean extends BaseFormContentBean {
    //占位提示文字
    private String placeholder;

    //填写的内容
    private String content;

    public String getContent() {
        return content;
    }

    public String getPlaceHolder() {
        return placeholder;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeholder = placeHolder;
    }
}
