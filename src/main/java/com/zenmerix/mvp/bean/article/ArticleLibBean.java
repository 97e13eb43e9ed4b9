/*
 * Extends the shared article fields with a type, an author and a read count for library entries;
 * here the author is one string, not a nested author record.
 */
package com.zenmerix.mvp.bean.article;

/**
 * @Description 文章库文章model
 */

public class ArticleLibBean extends ArticleBaseBean {
    /**
     * 文章类型
     */
    private String articleType;

    /**
     * 作者信息
     */
    private String authorInfo;

    /**
     * 阅读数量
     */
    private String readCount;

    public String getArticleType() {
        return articleType;
    }

    public String getAuthorInfo() {
        return authorInfo;
    }

    public String getReadCount() {
        return readCount;
    }
}
