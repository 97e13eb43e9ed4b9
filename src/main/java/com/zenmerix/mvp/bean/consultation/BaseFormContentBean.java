package com.zenmerix.mvp.bean.consultation;

import java.io.Serializable;

/**
 * One subject of a consultation form page: the field it fills and the title it shows. The kinds
 * of subject add what they hold.
 */
public class BaseFormContentBean implements Serializable {

    private String field;
    private String title;

    public String getField() {
        return field;
    }

    public String getTitle() {
        return title;
    }
}
