/*
 * Mutable pair of a display title and an id for one pop-up menu option, both set in the
 * constructor and replaceable through setters.
 */
package com.zenmerix.im.model;

public class PopMenuBean {

    private String optionTitle;
    private String optionId;

    public PopMenuBean(String optionTitle, String optionId) {
        this.optionTitle = optionTitle;
        this.optionId = optionId;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getOptionTitle() {
        return optionTitle;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setOptionTitle(String optionTitle) {
        this.optionTitle = optionTitle;
    }
}
