/*
 * Holds the title, summary, id and header image that the article list models share; with getters
 * only and no constructor, each field stays null unless it is filled from outside this class.
 */
package com.zenmerix.mvp.bean.article;

/**
 * @Description 文章基础信息类
 */

public class ArticleBaseBean {
    /**
     * 文章标题
     */
    private String title;

    /**
     * 文章摘要
     */
    private String summary;

    /**
     * 文章id
     */
    private String articleId;

    /**
     * 文章头部展示图片
     */
    private String headUrl;

    public String getArticleId() {
        return articleId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }
}
