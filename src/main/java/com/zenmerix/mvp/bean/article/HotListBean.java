/*
 * Carries one hot-list section: a title, background colour and image strings, a count of article
 * libraries and the list of ArticleLibBean entries, all exposed through plain getters and setters.
 */
package com.zenmerix.mvp.bean.article;

import java.util.List;

public class HotListBean {
    /**
     * Stored on its own; nothing here keeps it equal to the size of libraries.
     */
    private int articleLibraryCount;
    private String backgroundColor;
    private String backgroundImage;
    /**
     * Null until setLibraries is called, so callers should check before iterating.
     */
    private List<ArticleLibBean> libraries;
    private String title;

    public int getArticleLibraryCount() {
        return this.articleLibraryCount;
    }

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getBackgroundImage() {
        return this.backgroundImage;
    }

    public List<ArticleLibBean> getLibraries() {
        return this.libraries;
    }

    public String getTitle() {
        return this.title;
    }

    public void setArticleLibraryCount(int articleLibraryCount) {
        this.articleLibraryCount = articleLibraryCount;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setLibraries(List<ArticleLibBean> libraries) {
        this.libraries = libraries;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
