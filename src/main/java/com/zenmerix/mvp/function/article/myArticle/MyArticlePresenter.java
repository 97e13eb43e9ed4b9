/*
 * Drives an IMyArticleView from MyArticleModel, with each public method issuing one model request
 * and forwarding its result to the view. Listing hands over the page's MyArticleBean, pinning
 * passes back the topTypeOpt it was given, and deleting only signals completion. All three failure
 * paths call errorGetMyArticle, so that callback alone does not say which request failed.
 */
package com.zenmerix.mvp.function.article.myArticle;

import android.content.Context;

import com.zenmerix.mvp.bean.article.MyArticleBean;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

import app.article.mine.MyArticleModel;

/**
 * FileName: MyArticlePresenter
 */
public class MyArticlePresenter extends BasePresenter{

    public IMyArticleView view;
    public MyArticleModel model;

    public MyArticlePresenter(Context context, IMyArticleView view) {
        super(context);
        this.view = view;
        model = new MyArticleModel(context);
    }

    public void getMyArticle(int pageNum){
        model.getMyArticles(pageNum, new ApiInterface<MyArticleBean>() {
            @Override
            public void success(MyArticleBean myArticleBean) {
                view.successGetMyArticle(myArticleBean);
            }

            @Override
            public void error() {
                view.errorGetMyArticle();
            }
        });
    }

    /**
     * 置顶/取消置顶: topTypeOpt TOP_NORMAL pins the article, any other unpins it.
     */
    public void topArticle(String articleId, String topTypeOpt) {
        model.topArticle(articleId, topTypeOpt, new ApiInterface<Object>() {
            @Override
            public void success(Object o) {
                // Echoes the caller's topTypeOpt rather than anything from the response, because
                // the success payload o is not read.
                view.successTop(topTypeOpt);
            }

            @Override
            public void error() {
                view.errorGetMyArticle();
            }
        });
    }

    public void deleteArticle(String articleId){
        model.deleteArticle(articleId, new ApiInterface<Object>() {
            @Override
            public void success(Object o) {
                view.successDeleteArticle();
            }

            @Override
            public void error() {
                view.errorGetMyArticle();
            }
        });
    }

}
