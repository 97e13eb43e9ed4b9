package com.zenmerix.mvp.bean.inquiry;

/**
 * A question answered in the patient's own words (type 3), with the hint shown in the empty box.
 */
public class QuestionEssayBean extends BaseQuestion {

    private String placeholder;

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }
}
