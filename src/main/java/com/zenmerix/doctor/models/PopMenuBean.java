/*
 * A popup menu option that pairs the title shown to the user with the id sent back once the option
 * is chosen.
 */
package com.zenmerix.doctor.models;

public class PopMenuBean {

    private String optionTitle;
    private String optionId;//action 选择后发送的字段标志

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
