/*
 * Groups the user's own articles and the recommended library articles with a link, an activity
 * page address and an original-article count. Only the two lists and the link have setters, so the
 * count and the activity address keep their defaults (0 and null) unless they are set from
 * outside.
 */
package com.zenmerix.mvp.bean.article;

import java.util.List;

/**
 * @Description 我的文章model
 */

public class MyArticleBean {
    /**
     * 原创文章数量
     */
    private int originalArticleCount;

    /**
     * 我的文章集合
     */
    private List<ArticleMyBean> articles;

    /**
     * 推荐文章集合
     */
    private List<ArticleLibBean> recommends;

    /**
     * 链接地址
     */
    private String url;
    /**
     * 活动文章的广告页
     */
    private String activityArticleUrl;

    public String getActivityArticleUrl() {
        return activityArticleUrl;
    }

    public List<ArticleMyBean> getArticles() {
        return articles;
    }

    public int getOriginalArticleCount() {
        return originalArticleCount;
    }

    public List<ArticleLibBean> getRecommends() {
        return recommends;
    }

    public String getUrl() {
        return url;
    }

    public void setArticles(List<ArticleMyBean> articles) {
        this.articles = articles;
    }

    public void setRecommends(List<ArticleLibBean> recommends) {
        this.recommends = recommends;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
