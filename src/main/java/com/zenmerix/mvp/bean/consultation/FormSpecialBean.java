/*
 * Form content for a choice entry: items lists the options and content holds the value filled in;
 * nothing here checks that content is one of the items.
 */
package com.zenmerix.mvp.bean.consultation;

import java.util.List;

/**
 * @Description 选项形式：给出几个选项供填写
 */

public class FormSpecialBean extends BaseFormContentBean {

    /**
     * 填写的内容
     */
    private String content;

    /**
     * 可选项
     */
    private List<String> items;

    public String getContent() {
        return content;
    }

    public List<String> getItems() {
        return items;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }
}
