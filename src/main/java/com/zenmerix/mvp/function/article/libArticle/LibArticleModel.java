/*
 * Builds article-library requests from IArticleApi and runs each through the inherited requestApi
 * with the caller's callback.
 */
package com.zenmerix.mvp.function.article.libArticle;

import android.content.Context;

import com.zenmerix.mvp.api.IArticleApi;
import com.zenmerix.mvp.bean.article.HotListBean;
import com.zenmerix.mvp.bean.article.LibListBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class LibArticleModel extends BaseModel{
    private IArticleApi articleApi;
    public LibArticleModel(Context context) {
        super(context);
        articleApi=getApi(IArticleApi.class);
    }


    /**
     * Page and type are forwarded unchanged to the library list request.
     */
    public void getLibArticle(int page, String type, ApiInterface<LibListBean> callback) {
        requestApi(articleApi.articleLib(page, type), callback);
    }

    /**
     * The hot list takes a numeric source instead of a type and yields a HotListBean.
     */
    public void getHotArticleLib(int page, int articleSource, ApiInterface<HotListBean> callback) {
        requestApi(articleApi.hotArticleLib(page, articleSource), callback);
    }
}
