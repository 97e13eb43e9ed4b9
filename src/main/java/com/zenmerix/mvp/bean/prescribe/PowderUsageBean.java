/*
 * Describes one usage option for a dialog built on BaseDialogBean, made of an id and its content
 * text.
 */
package com.zenmerix.mvp.bean.prescribe;

import com.zenmerix.mvp.bean.dialog.BaseDialogBean;

public class PowderUsageBean extends BaseDialogBean<PowderUsageBean> {
    private String content;
    private String usageId;

    public String getContent() {
        return content;
    }

    /**
     * Uses the content field as the show content, so both getters return the same string, which is
     * null until setContent.
     */
    @Override
    public String getShowContent() {
        return content;
    }

    public String getUsageId() {
        return usageId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUsageId(String usageId) {
        this.usageId = usageId;
    }
}
