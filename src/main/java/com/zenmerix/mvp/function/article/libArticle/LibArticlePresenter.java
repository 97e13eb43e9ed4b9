/*
 * Loads one page of library articles of a given type through LibArticleModel and passes the
 * resulting LibListBean, or a failure, to ILibArticleView.
 */
package com.zenmerix.mvp.function.article.libArticle;

import android.content.Context;

import com.zenmerix.mvp.bean.article.LibListBean;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class LibArticlePresenter extends BasePresenter{

    private ILibArticleView view;
    private LibArticleModel model;

    public LibArticlePresenter(Context context, ILibArticleView view) {
        super(context);
        this.view=view;
        model=new LibArticleModel(context);
    }

    /**
     * Each call fetches a single page. The presenter keeps no paging state, so the caller must
     * track the page number.
     */
    public void getLibArticle(int page, String type) {
        model.getLibArticle(page, type, new ApiInterface<LibListBean>() {
            @Override
            public void success(LibListBean libListBeanHttpBean) {
                view.successGetLibArticle(libListBeanHttpBean);
            }

            @Override
            public void error() {
                view.errorGetMyArticle();
            }
        });
    }
}
