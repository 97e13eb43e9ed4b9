/*
 * Connects an ISearchArticleView to ArticleSearchModel. searchArticle sends the query text and
 * page number to the model and hands back the resulting LibListBean. articleHotList fetches a list
 * of strings and passes it to the view unchanged.
 */
package com.zenmerix.mvp.function.article.searchArticle;

import android.content.Context;

import com.zenmerix.mvp.bean.article.LibListBean;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

import app.article.search.ArticleSearchModel;

import java.util.List;

/**
 * FileName: SearchArticlePresenter
 */
public class SearchArticlePresenter extends BasePresenter {

    public ISearchArticleView view;
    public ArticleSearchModel model;

    public SearchArticlePresenter(Context context, ISearchArticleView view) {
        super(context);
        this.view = view;
        model = new ArticleSearchModel(context);
    }

    /**
     * p is forwarded as is; the presenter keeps no paging state, so the caller tracks which page
     * to request next.
     */
    public void searchArticle(String search, int p){
        model.searchArticles(search, p, new ApiInterface<LibListBean>() {
            @Override
            public void success(LibListBean libListBean) {
                view.successSearchArticle(libListBean);
            }

            @Override
            public void error() {

            }
        });
    }

    public void articleHotList(){
        // The model's getHotCategories result is what the view receives as its hot list.
        model.getHotCategories(new ApiInterface<List<String>>() {
            @Override
            public void success(List<String> list) {
                view.successArticleHotList(list);
            }

            @Override
            public void error() {

            }
        });
    }

}
