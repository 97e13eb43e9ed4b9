/*
 * Sends a pre-share request for one article, with patients, rong and a public flag, through
 * IArticleApi, and reports the outcome to the callback.
 */
package app.article.share;

import android.content.Context;

import com.zenmerix.mvp.api.IArticleApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class ArticleShareModel extends BaseModel {

    public IArticleApi articleApi;

    public ArticleShareModel(Context context) {
        super(context);
        articleApi = getApi(IArticleApi.class);
    }

    /**
     * 分享文章
     */
    public void preShareArticle(String id, String patients, String rong, boolean is_public, ApiInterface<Object> callback) {
        // Both extra requestApi flags are false here, unlike the two-argument form.
        requestApi(
            articleApi.preShare(id, patients, rong, is_public),
            callback,
            false,
            false
        );
    }
}
