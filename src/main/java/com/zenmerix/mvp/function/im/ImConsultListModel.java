/*
 * Builds Retrofit observables for the consultation topic list, for one topic's meta and for the
 * reminder data, each from an ImApi service made through the RetrofitManager singleton. Nothing is
 * subscribed here, so callers choose the schedulers and subscribe themselves.
 */
package com.zenmerix.mvp.function.im;

import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.api.ImApi;
import com.zenmerix.mvp.bean.im.ImTopicListBean;
import com.zenmerix.mvp.bean.im.TopicMeta;
import com.zenmerix.mvp.bean.im.TopicRed;

import io.reactivex.Observable;

public class ImConsultListModel  {

    public Observable<BaseEntity<ImTopicListBean>> getTopicList2(String pollTime, String type,String version) {
        // pollTime, type and version are passed through unchanged and in that order.
        return RetrofitManager.getInstance().createService(ImApi.class).getTopicList(pollTime, type,version);
    }

    public Observable<BaseEntity<TopicMeta>> getTopicMeta2(String topicId) {
        return RetrofitManager.getInstance().createService(ImApi.class).getTopicMeta(topicId);
    }

    /**
     * The reminder map alone: the topic meta request for no topic.
     */
    public Observable<BaseEntity<TopicRed>> getTopicRed() {
        return RetrofitManager.getInstance().createService(ImApi.class).getTopicRed("[]");
    }
}
