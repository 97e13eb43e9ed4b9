/*
 * Bridges an ILinkArticleView to LinkArticleModel: addLinkArticle forwards the article id and URL,
 * then turns the model's callback into one of the view's two methods. Error code and message pass
 * through unchanged, while success reads the new id out of the response.
 */
package com.zenmerix.mvp.function.article.linkArticle;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;

public class LinkArticlePresenter extends BasePresenter {

    public ILinkArticleView view;
    public LinkArticleModel model;

    public LinkArticlePresenter(Context context, ILinkArticleView iLinkArticleView) {
        super(context);
        this.view = iLinkArticleView;
        model = new LinkArticleModel(context);
    }

    public void addLinkArticle(String articleId, String url){
        model.addLinkArticle(articleId, url, new ApiErrorCodeInterface<Object>() {
            @Override
            public void error(Object o, String errorCode, String errorMessage) {
                view.errorAddLinkArticle(errorCode, errorMessage);
            }

            @Override
            public void success(Object o) {
                // The response is serialized to a Gson tree; getAsJsonObject throws if it is not a
                // JSON object, and a missing articleId makes get return null so getAsString
                // throws. For example, {"articleId":"42"} yields id "42".
                JsonObject jsonObject = new Gson().toJsonTree(o).getAsJsonObject();
                String id = jsonObject.get("articleId").getAsString();
                view.successAddLinkArticle(id);
            }
        });
    }

}
