/*
 * Loads one page of topic articles from IArticleApi through the inherited requestApiConsumer,
 * reusing the MyArticleBean response type.
 */
package app.article.topic;

import android.content.Context;

import com.zenmerix.mvp.api.IArticleApi;
import com.zenmerix.mvp.bean.article.MyArticleBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class TopicArticleModel extends BaseModel {
    public IArticleApi articleApi;

    public TopicArticleModel(Context context) {
        super(context);
        articleApi = getApi(IArticleApi.class);
    }

    /**
     * 话题文章列表
     */
    public void getTopicArticles(int page, ApiInterface<MyArticleBean> callback) {
        // This uses requestApiConsumer rather than requestApi, and its return value is not kept
        // here.
        requestApiConsumer(
                articleApi.topicArticles(page),
                callback
        );
    }
}
