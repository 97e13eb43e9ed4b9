/*
 * Callbacks SearchArticlePresenter uses to deliver a page of search results and the list of hot
 * terms.
 */
package com.zenmerix.mvp.function.article.searchArticle;

import com.zenmerix.mvp.bean.article.LibListBean;

import java.util.List;

/**
 * FileName: ISearchArticleView
 */
public interface ISearchArticleView {

    void successSearchArticle(LibListBean bean);

    void successArticleHotList(List<String> list);

}
