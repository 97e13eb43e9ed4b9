/*
 * Sends add-favourite and article-detail requests through the IArticleApi that the constructor
 * gets from BaseModel.getApi. Each method passes its endpoint call and the caller's callback to
 * the inherited requestApi, so results come back only through that callback.
 */
package app.article.favourite;

import android.content.Context;

import com.zenmerix.mvp.api.IArticleApi;
import com.zenmerix.mvp.bean.article.ArticleDetailBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class ArticleFavouriteModel extends BaseModel {

    public IArticleApi articleApi;

    public ArticleFavouriteModel(Context context) {
        super(context);
        articleApi = getApi(IArticleApi.class);
    }

    /**
     * 添加收藏
     */
    public void addFavourite(String id, String actionType, ApiInterface<Object> callback) {
        requestApi(
                articleApi.addToFavourite(id, actionType),
                callback
        );
    }

    /**
     * 获取文章详情
     */
    public void getArticleDetail(String id, ApiInterface<ArticleDetailBean> callback) {
        // Unlike addFavourite, this uses the requestApi overload that takes two extra flags, here
        // false and then true.
        requestApi(
                articleApi.articleDetail(id),
                callback,
                false,
                true
        );
    }
}
