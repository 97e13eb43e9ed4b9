/*
 * Loads one page of topic articles from TopicArticleModel and passes the MyArticleBean it returns
 * to the ITopicArticleView.
 */
package com.zenmerix.mvp.function.article.topicArticle;

import android.content.Context;

import com.zenmerix.mvp.bean.article.MyArticleBean;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

import app.article.topic.TopicArticleModel;

/**
 * FileName: TopicArticlePresenter
 */
public class TopicArticlePresenter extends BasePresenter {

    public ITopicArticleView view;
    public TopicArticleModel model;

    public TopicArticlePresenter(Context context, ITopicArticleView view) {
        super(context);
        this.view = view;
        model = new TopicArticleModel(context);
    }

    /**
     * page is forwarded unchanged, and the result reuses MyArticleBean, the same type the
     * my-article list receives.
     */
    public void getTopicArticle(int page){
        model.getTopicArticles(page, new ApiInterface<MyArticleBean>() {
            @Override
            public void success(MyArticleBean myArticleBean) {
                view.successGetTopicArticle(myArticleBean);
            }

            @Override
            public void error() {

            }
        });
    }

}
