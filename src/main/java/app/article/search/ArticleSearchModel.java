/*
 * Searches articles by keyword and page, and loads the hot category list, through IArticleApi.
 * Both calls go through the inherited requestApi, which delivers results to the given callback.
 */
package app.article.search;

import android.content.Context;

import com.zenmerix.mvp.api.IArticleApi;
import com.zenmerix.mvp.bean.article.LibListBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.util.List;

public class ArticleSearchModel extends BaseModel {
    public IArticleApi articleApi;

    public ArticleSearchModel(Context context) {
        super(context);
        articleApi = getApi(IArticleApi.class);
    }

    /**
     * 搜索科普
     */
    public void searchArticles(String keyword, int page, ApiInterface<LibListBean> callback) {
        requestApi(
            articleApi.searchArticle(keyword, page),
            callback
        );
    }

    /**
     * 获取热搜分类
     */
    public void getHotCategories(ApiInterface<List<String>> callback) {
        // Takes no input; the callback's type fixes the response as a plain list of strings.
        requestApi(
            articleApi.articleCategoryHotList(),
            callback
        );
    }

}
