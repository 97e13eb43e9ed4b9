/*
 * Holds a set of quick replies for one category: a button text, a category code, display text for
 * the category, a prescable flag and the reply list. Each reply has its own category, duration,
 * id, content and url.
 */
package com.zenmerix.doctor.models;

import java.util.List;

/**
 * video pregnant contagious acupuncture
 * 视频问诊 备孕 孕产期（妊娠期) 传染病 针灸题库
 */

public class FastReplyModel {


    /**
     * buttonText : 视频问诊
     * category : video
     * categoryDisplayText : 当前勾选分组：新冠肺炎
     * prescable : false
     * replyList : [{"category":"video","duration":"2","id":"529","reply_content":"无","url":"无"}]
     */

    private String buttonText;
    /**
     * category appears both here and on each ReplyListBean; in the example both are "video", but
     * nothing here keeps them equal.
     */
    private String category;
    private String categoryDisplayText;
    /**
     * A primitive, so it reads false when not set.
     */
    private boolean prescable;
    private List<ReplyListBean> replyList;

    public String getButtonText() {
        return buttonText;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryDisplayText() {
        return categoryDisplayText;
    }

    public List<ReplyListBean> getReplyList() {
        return replyList;
    }

    public boolean isPrescable() {
        return prescable;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryDisplayText(String categoryDisplayText) {
        this.categoryDisplayText = categoryDisplayText;
    }

    public void setPrescable(boolean prescable) {
        this.prescable = prescable;
    }

    public void setReplyList(List<ReplyListBean> replyList) {
        this.replyList = replyList;
    }

    public static class ReplyListBean {
        /**
         * category : video
         * duration : 2
         * id : 529
         * reply_content : 无
         * url : 无
         */

        private String category;
        /**
         * duration and id are text ("2" and "529" in the example), so any numeric use needs
         * parsing.
         */
        private String duration;
        private String id;
        /**
         * Spelled in snake case like the reply_content key in the example, which gives the
         * accessors the names getReply_content and setReply_content.
         */
        private String reply_content;
        /**
         * url can hold text that is not a link, as the example's "无" shows, so check it before
         * loading it.
         */
        private String url;

        public String getCategory() {
            return category;
        }

        public String getDuration() {
            return duration;
        }

        public String getId() {
            return id;
        }

        public String getReply_content() {
            return reply_content;
        }

        public String getUrl() {
            return url;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
