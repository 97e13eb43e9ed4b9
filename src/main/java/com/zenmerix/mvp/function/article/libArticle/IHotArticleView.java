/*
 * View side of the hot article list: one success and one failure callback.
 */
package com.zenmerix.mvp.function.article.libArticle;

import com.zenmerix.mvp.bean.article.HotListBean;

public interface IHotArticleView {
    void successGetArticleList(HotListBean hotListBean);

    void errorGetMyArticle();
}
