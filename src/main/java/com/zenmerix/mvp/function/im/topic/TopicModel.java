/*
 * Loads one IM topic's detail by id, building the ImApi anew on each call and passing the typed
 * result straight to the caller's callback.
 */
package com.zenmerix.mvp.function.im.topic;

import android.content.Context;

import com.zenmerix.mvp.api.ImApi;
import com.zenmerix.mvp.bean.im.ImTopicBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class TopicModel extends BaseModel {

    public TopicModel(Context context) {
        super(context);
    }

    public void getTopicById(String topicId, ApiInterface<ImTopicBean> callback) {
        ImApi api = getApi(ImApi.class);
        requestApi(api.getTopicDetail(topicId), callback);
    }
}
