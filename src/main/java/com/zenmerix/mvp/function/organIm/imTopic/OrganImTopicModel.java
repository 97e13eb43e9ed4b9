/*
 * Fetches the organization chat topic list and single-topic details from IOrganImApi, passing each
 * request and the caller's callback to BaseModel helpers.
 */
package com.zenmerix.mvp.function.organIm.imTopic;

import android.content.Context;

import com.zenmerix.mvp.api.IOrganImApi;
import com.zenmerix.mvp.bean.organIm.RecruitTopicBean;
import com.zenmerix.mvp.bean.organIm.RecruitTopicListBean;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.util.HashMap;

public class OrganImTopicModel extends BaseModel {

    public IOrganImApi api;

    public OrganImTopicModel(Context context) {
        super(context);
        api = getApi(IOrganImApi.class);
    }

    /**
     * The map carries paging keys such as tsFlag and ts, which OrganImTopicPresenter updates
     * between pages.
     */
    public void getTopicList(HashMap<String, Object> map, ApiInterface<RecruitTopicListBean> apiInterface){
        requestApi(api.recruitTopicList(map), apiInterface);
    }

    public void getTopic(String topicId, ApiInterface<RecruitTopicBean> apiInterface){
        requestApiConsumer(api.getTopicDetail(topicId), apiInterface);
    }

}
