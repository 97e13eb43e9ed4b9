/*
 * Returns the unsubscribed Retrofit observable for one topic's messages, passing the topic id, the
 * long time value and the old marker straight to ImApi.getTopicMsg.
 */
package com.zenmerix.mvp.function.im;

import com.zenmerix.doctor.retrofit.RetrofitManager;
import com.zenmerix.doctor.retrofit.base.BaseEntity;
import com.zenmerix.mvp.api.ImApi;
import com.zenmerix.mvp.bean.im.TopicMsgBean;

import io.reactivex.Observable;

public class ImTopicModel {

    public Observable<BaseEntity<TopicMsgBean>> getTopicMsg2(String id, long longTime, String old) {
        return RetrofitManager.getInstance().createService(ImApi.class)
                .getTopicMsg(id, longTime, old);
    }
}
