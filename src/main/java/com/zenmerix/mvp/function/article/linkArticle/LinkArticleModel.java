/*
 * Sends the add-link-article request through the IArticleApi proxy obtained from BaseModel,
 * handing the call and the caller's callback to the inherited requestApi.
 */
package com.zenmerix.mvp.function.article.linkArticle;

import android.content.Context;

import com.zenmerix.mvp.api.IArticleApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class LinkArticleModel extends BaseModel {
    public IArticleApi api;

    public LinkArticleModel(Context context) {
        super(context);
        api = getApi(IArticleApi.class);
    }

    /**
     * The callback parameter is named api and shadows the field, so this.api is needed to reach
     * the proxy.
     */
    public void addLinkArticle(String articleId, String url, ApiInterface<Object> api){
        requestApi(this.api.addLinkArticle(articleId, url), api, false, false);
    }

}
