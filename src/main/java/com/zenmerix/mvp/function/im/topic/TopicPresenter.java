/*
 * Fetches a topic's detail through TopicModel and forwards it to the view. The two overloads send
 * the same request and differ only in which ITopicView callback receives the result, with the
 * flags passed through unchanged. Since both view callbacks are empty defaults, a view overrides
 * just the one matching the overload it calls.
 */
package com.zenmerix.mvp.function.im.topic;

import android.content.Context;

import com.zenmerix.mvp.bean.im.ImTopicBean;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class TopicPresenter extends BasePresenter {
    public TopicModel model;
    public ITopicView view;

    public TopicPresenter(Context context, ITopicView view) {
        super(context);
        this.view = view;
        model = new TopicModel(context);
    }

    public void getTopicById(String topicId, boolean isSend) {
        model.getTopicById(topicId, new ApiInterface<ImTopicBean>() {
            @Override
            public void success(ImTopicBean data) {
                view.successGetTopicById(data, isSend);
            }
        });
    }

    public void getTopicById(String topicId, boolean isOpenIM, boolean isOpenInput) {
        model.getTopicById(topicId, new ApiInterface<ImTopicBean>() {
            @Override
            public void success(ImTopicBean data) {
                view.successGetTopicById(data, isOpenIM, isOpenInput);
            }
        });
    }
}
