/*
 * Requests a share preview of an article's title, content and tags through ArticleShareModel and
 * reports back to an IShareArticleView. On success the response becomes a Gson tree and its
 * shareArticleURL string goes to the view. On failure the model's code, message and raw payload
 * are forwarded.
 */
package com.zenmerix.mvp.function.article.sharePreArticle;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;

import app.article.share.ArticleShareModel;

/**
 * FileName: ShareArticlePrePresenter
 */
public class ShareArticlePrePresenter extends BasePresenter {
    public IShareArticleView view;
    public ArticleShareModel model;

    public ShareArticlePrePresenter(Context context, IShareArticleView iShareArticleView) {
        super(context);
        this.view = iShareArticleView;
        model = new ArticleShareModel(context);
    }

    public void articlePreview(String title, String content, String tags, boolean isPreview){
        model.preShareArticle(title, content, tags, isPreview, new ApiErrorCodeInterface<Object>() {
            @Override
            public void error(Object o, String s, String s1) {
                // The callback supplies (payload, code, message) but the view expects (code,
                // message, payload), so the arguments are reordered here.
                view.errorSharePreArticle(s, s1, o);
            }

            @Override
            public void success(Object o) {
                // Throws if the response is not a JSON object or has no shareArticleURL field.
                JsonObject jsonObject = new Gson().toJsonTree(o).getAsJsonObject();
                String shareArticleURL = jsonObject.get("shareArticleURL").getAsString();
                view.successSharePreArticle(shareArticleURL);
            }
        });
    }

}
