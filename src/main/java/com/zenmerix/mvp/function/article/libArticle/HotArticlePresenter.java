/*
 * Asks LibArticleModel for one page of the hot article list and forwards the outcome to an
 * IHotArticleView.
 */
package com.zenmerix.mvp.function.article.libArticle;

import android.content.Context;

import com.zenmerix.mvp.bean.article.HotListBean;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class HotArticlePresenter extends BasePresenter {
    public IHotArticleView view;
    public LibArticleModel model;

    public HotArticlePresenter(Context context, IHotArticleView view) {
        super(context);
        this.view = view;
        model = new LibArticleModel(context);
    }

    /**
     * Returns at once; the result arrives later through the callback, which passes the HotListBean
     * to successGetArticleList or calls errorGetMyArticle with no error detail.
     */
    public void getHotArticleLib(int page, int pageSize) {
        model.getHotArticleLib(page, pageSize, new ApiInterface<HotListBean>() {
            @Override
            public void success(HotListBean data) {
                view.successGetArticleList(data);
            }

            @Override
            public void error() {
                view.errorGetMyArticle();
            }
        });
    }
}
