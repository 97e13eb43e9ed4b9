/*
 * Lists the user's own articles and changes an article's top setting or deletes it, through the
 * IArticleApi fetched in the constructor. Each method hands its endpoint call and callback to the
 * inherited requestApi, so nothing is returned directly.
 */
package app.article.mine;

import android.content.Context;

import com.zenmerix.mvp.api.IArticleApi;
import com.zenmerix.mvp.bean.article.MyArticleBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class MyArticleModel extends BaseModel {

    public IArticleApi articleApi;

    public MyArticleModel(Context context) {
        super(context);
        articleApi = getApi(IArticleApi.class);
    }

    /**
     * 获取我的科普列表
     */
    public void getMyArticles(int page, ApiInterface<MyArticleBean> callback) {
        // page goes to the endpoint unchanged, so whether numbering starts at 0 or 1 is up to the
        // server.
        requestApi(
            articleApi.myArticle(page),
            callback
        );
    }

    /**
     * 删除特定科普
     */
    public void topArticle(String id, String topTypeOpt, ApiInterface<Object> callback) {
        requestApi(articleApi.topArticle(id, topTypeOpt), callback);
    }

    public void deleteArticle(String id, ApiInterface<Object> callback) {
        requestApi(
            articleApi.deleteArticle(id),
            callback
        );
    }
}
