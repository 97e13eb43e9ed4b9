/*
 * Screen callbacks for loading an article's detail and for adding it to favourites.
 */
package com.zenmerix.mvp.function.article.detailArticle;

import com.zenmerix.mvp.bean.article.ArticleDetailBean;

public interface IDetailArticleView {
    void successAddToFavourite();

    void successGetArticleDetail(ArticleDetailBean articleDetailBean);

    void errorGetArticleDetail();
}
