/*
 * Single callback TopicArticlePresenter uses to hand over a page of topic articles.
 */
package com.zenmerix.mvp.function.article.topicArticle;

import com.zenmerix.mvp.bean.article.MyArticleBean;

/**
 * FileName: ITopicArticleView
 */
public interface ITopicArticleView {
    void successGetTopicArticle(MyArticleBean bean);
}
