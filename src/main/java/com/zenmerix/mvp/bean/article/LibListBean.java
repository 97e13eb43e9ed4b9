/*
 * Pairs a list of library articles with a stored count; the count is not computed from the list,
 * and the list is null when unset.
 */
package com.zenmerix.mvp.bean.article;

import java.util.List;

/**
 * @Description 文章容器model
 */

public class LibListBean {
    /**
     * 文章库文章数量
     */
    private int articleLibraryCount;

    /**
     * 文章库文章信息
     */
    private List<ArticleLibBean> libraries;

    public int getArticleLibraryCount() {
        return articleLibraryCount;
    }

    public List<ArticleLibBean> getLibraries() {
        return libraries;
    }
}
