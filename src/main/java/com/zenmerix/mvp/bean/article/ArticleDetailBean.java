/*
 * Models one article's detail view as an outer record of flags, a share link and an id, which owns
 * two static nested records: ArticleInfoBean for the body, media and counts, and AuthorInfoBean
 * for the writer. All three implement Serializable, so the whole tree can be serialized as one
 * unit; a field of a non-serializable type would make writing the outer object fail. The three
 * flags are kept as strings, so callers compare text rather than test booleans.
 */
package com.zenmerix.mvp.bean.article;

import java.io.Serializable;

/**
 * @Description 文章详情model
 */

public class ArticleDetailBean implements Serializable {
    /**
     * 文章正文信息
     */
    private ArticleInfoBean articleInfo;

    /**
     * 是否作者
     */
    private String isSelf;

    /**
     * 文章是否有链接属性
     */
    private String isHref;

    /**
     * 文章状态标记
     */
    private String isMarked;

    /**
     * 作者信息
     */
    private AuthorInfoBean authorInfo;

    /**
     * 分享出去的文章H5链接
     */
    private String articleURL;

    /**
     * 文章id
     */
    private String articleId;

    public String getArticleId() {
        return articleId;
    }

    /**
     * Returns the held nested object itself, not a copy, so edits made through it change this
     * bean's article data.
     */
    public ArticleInfoBean getArticleInfo() {
        return articleInfo;
    }

    public String getArticleURL() {
        return articleURL;
    }

    /**
     * Null until an author record is set; check it before reading the name or avatar.
     */
    public AuthorInfoBean getAuthorInfo() {
        return authorInfo;
    }

    /**
     * The three flag getters return raw strings that are null until set; this class defines no
     * fixed set of values for them, so callers must decide how to compare them.
     */
    public String getIsHref() {
        return isHref;
    }

    public String getIsMarked() {
        return isMarked;
    }

    public String getIsSelf() {
        return isSelf;
    }

    /**
     * The setters only store what they are given; nothing here checks ids, links or flags, so null
     * or empty values are kept as passed.
     */
    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticleInfo(ArticleInfoBean articleInfo) {
        this.articleInfo = articleInfo;
    }

    public void setArticleURL(String articleURL) {
        this.articleURL = articleURL;
    }

    public void setAuthorInfo(AuthorInfoBean authorInfo) {
        this.authorInfo = authorInfo;
    }

    public void setIsHref(String isHref) {
        this.isHref = isHref;
    }

    public void setIsMarked(String isMarked) {
        this.isMarked = isMarked;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    /**
     * 文章信息
     */
    public static class ArticleInfoBean implements Serializable {
        /**
         * 文章创建时间
         */
        private String createTime;

        /**
         * 文章日期
         */
        private String date;

        /**
         * 文章标题
         */
        private String title;

        /**
         * 文章摘要
         */
        private String summary;

        /**
         * 是否显示文章编辑按钮
         */
        private boolean showEditButton;

        /**
         * 文章头部展示图片
         */
        private String headPic;

        /**
         * 语音文件下载路径
         */
        private String audioFileUrl;

        /**
         * 文章内容
         */
        private String articleContent;

        /**
         * 语音文件时间长度
         */
        private String audioLength;

        /**
         * 读过该篇文章的人数。
         */
        private String readCount;

        public String getArticleContent() {
            return articleContent;
        }

        /**
         * ArticleInfoBean has no setter for the audio address, the audio length or the edit-button
         * flag, so those three keep their defaults (null, null, false) unless they are filled from
         * outside these methods.
         */
        public String getAudioFileUrl() {
            return audioFileUrl;
        }

        /**
         * The length is text, not a number, so any arithmetic needs parsing plus a fallback for
         * null or non-numeric values.
         */
        public String getAudioLength() {
            return audioLength;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDate() {
            return date;
        }

        public String getHeadPic() {
            return headPic;
        }

        /**
         * The read count is text as well; compared as strings, "9" sorts after "10", so parse it
         * before ordering or adding.
         */
        public String getReadCount() {
            return readCount;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Boxes the primitive field, so the result is never null and reads false until the flag is
         * set; unboxing it cannot throw.
         */
        public Boolean isShowEditButton() {
            return showEditButton;
        }

        public void setArticleContent(String articleContent) {
            this.articleContent = articleContent;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * 作者信息
     */
    public static class AuthorInfoBean implements Serializable {
        /**
         * 作者昵称
         */
        private String name;

        /**
         * 作者头像
         */
        private String headUrl;

        /**
         * 所属机构
         */
        private String organName;

        public String getHeadUrl() {
            return headUrl;
        }

        public String getName() {
            return name;
        }

        public String getOrganName() {
            return organName;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }
    }
}
