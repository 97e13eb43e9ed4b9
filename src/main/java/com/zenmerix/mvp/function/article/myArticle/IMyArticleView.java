package com.zenmerix.mvp.function.article.myArticle;

import com.zenmerix.mvp.bean.article.MyArticleBean;

/**
 * FileName: IMyArticleView
 */
public interface IMyArticleView {

    /**
     * Receives the bean for the requested page as returned.
     */
    void successGetMyArticle(MyArticleBean bean);

    /**
     * Also called when a delete fails.
     */
    void errorGetMyArticle();

    void successDeleteArticle();

    /**
     * The pin request went through; topType is the option it was sent with.
     */
    default void successTop(String topType) {
    }

}
