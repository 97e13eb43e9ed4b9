/*
 * Carries one article's sync state: its id, title and content, plus a server cache time and a
 * refresh flag. Unset fields read as their defaults, so the time is 0 and needRefresh is false
 * until set, and a caller cannot tell those defaults apart from a real zero or false.
 */
package com.zenmerix.mvp.bean.article;

/**
 * @Description 同步状态
 */

public class ArticleSyncBean {
    /**
     * 服务端缓存时间
     */
    private long serverCacheTime;

    /**
     * 是否需要刷新
     */
    private boolean needRefresh;

    /**
     * 文章内容
     */
    private String content;

    /**
     * 文章标题
     */
    private String title;

    /**
     * 文章id
     */
    private String articleId;

    public String getArticleId() {
        return articleId;
    }

    public String getContent() {
        return content;
    }

    public long getServerCacheTime() {
        return serverCacheTime;
    }

    public String getTitle() {
        return title;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public void setServerCacheTime(long serverCacheTime) {
        this.serverCacheTime = serverCacheTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
