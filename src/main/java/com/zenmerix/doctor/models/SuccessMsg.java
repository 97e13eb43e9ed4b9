/*
 * Carries a title and an ordered list of content lines; getContent returns the stored list itself,
 * so edits to it change this message.
 */
package com.zenmerix.doctor.models;

import java.util.ArrayList;

public class SuccessMsg {
    /**
     * title : 预览区标题
     * content : ["第一行内容","第二行内容","3rd Line content"]
     */

    private String title;
    private ArrayList<String> content;

    public ArrayList<String> getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(ArrayList<String> content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
