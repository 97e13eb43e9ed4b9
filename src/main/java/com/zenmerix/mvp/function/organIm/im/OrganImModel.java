/*
 * Data layer for one organization chat topic: each method hands the matching IOrganImApi request
 * to a BaseModel helper together with the caller's callback, so results reach OrganImPresenter
 * through ApiInterface. The api instance is built once in the constructor and shared by every
 * call; no other state is kept.
 */
package com.zenmerix.mvp.function.organIm.im;

import android.content.Context;

import com.zenmerix.mvp.api.IOrganImApi;
import com.zenmerix.mvp.bean.im.TopicMsgBean;
import com.zenmerix.mvp.bean.organIm.ShowReminderBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.util.HashMap;
import java.util.Map;

public class OrganImModel extends BaseModel {

    public IOrganImApi api;

    public OrganImModel(Context context) {
        super(context);
        api = getApi(IOrganImApi.class);
    }

    /**
     * OrganImPresenter passes a null callback here, so nothing is reported back after entering a
     * topic.
     */
    public void enterTopic(String topicId, final ApiInterface<Object> apiInterface) {
        requestApiConsumer(api.enterRecruitTopic(topicId), apiInterface);
    }

    public void revokeMsg(Map<String, String> map, final ApiInterface<Object> apiInterface) {
        requestApi(api.revokeMsg(map), apiInterface);
    }

    public void defriendOrgan(String topicId, final ApiInterface<Object> apiInterface) {
        requestApi(api.defriendOrgan(topicId), apiInterface);
    }

    public void chooseConsult(HashMap<String, Object> map, final ApiInterface<Object> apiInterface) {
        requestApi(api.chooseConsult(map), apiInterface);
    }

    public void showReminders(String topicId, final ApiInterface<ShowReminderBean> apiInterface) {
        requestApiConsumer(api.recruitShowReminders(topicId), apiInterface);
    }

    /**
     * The map is sent unchanged; OrganImPresenter reads its "tsFlag" entry before calling, to hand
     * back with the result.
     */
    public void getTopicMsg(HashMap<String, Object> map, final ApiInterface<TopicMsgBean> apiInterface){
        requestApiConsumer(api.recruitTopicMsg(map), apiInterface);
    }

}
