/*
 * Serves an article detail screen. It uses ArticleFavouriteModel both to fetch an article's
 * details and to add the article to favourites, and passes the results to IDetailArticleView.
 */
package com.zenmerix.mvp.function.article.detailArticle;

import android.content.Context;

import com.zenmerix.mvp.bean.article.ArticleDetailBean;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

import app.article.favourite.ArticleFavouriteModel;

public class DetailArticlePresenter extends BasePresenter{

    private IDetailArticleView view;
    private ArticleFavouriteModel model;

    public DetailArticlePresenter(Context context, IDetailArticleView view) {
        super(context);
        this.view=view;
        model=new ArticleFavouriteModel(context);
    }

    /**
     * The view hears only of success. A failed add calls no view method.
     */
    public void addToFavourite(final String id, final String type) {
        model.addFavourite(id, type, new ApiInterface<Object>() {
            @Override
            public void success(Object o) {
                view.successAddToFavourite();
            }

            @Override
            public void error() {

            }
        });
    }

    /**
     * The fetched ArticleDetailBean goes to the view as is. On failure, errorGetArticleDetail is
     * called with no detail.
     */
    public void getArticleDetail(String id) {
        model.getArticleDetail(id, new ApiInterface<ArticleDetailBean>() {
            @Override
            public void success(ArticleDetailBean o) {
                view.successGetArticleDetail(o);
            }

            @Override
            public void error() {
                view.errorGetArticleDetail();
            }
        });
    }
}
