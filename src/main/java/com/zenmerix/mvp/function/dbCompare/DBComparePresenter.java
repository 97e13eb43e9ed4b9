/*
 * Runs message and topic comparisons through DBCompareModel and reports the outcome to the view.
 * Success only signals that a comparison passed; the payload is read in the error callback: topic
 * ids for messages, topic beans and a remaining flag for topics. One Gson instance converts the
 * topic payload.
 */
package com.zenmerix.mvp.function.dbCompare;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmerix.mvp.bean.im.ImTopicBean;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;

import java.util.HashMap;
import java.util.List;

public class DBComparePresenter extends BasePresenter {

    public IDBCompareView view;
    public Gson gson = new Gson();
    public DBCompareModel model;

    public DBComparePresenter(Context context, IDBCompareView view) {
        super(context);
        this.view = view;
        model = new DBCompareModel(context);
    }

    public void compareMsg(final String companyId) {
        model.compareMsg2(companyId, new ApiErrorCodeInterface<HashMap<String, List<String>>>() {
            @Override
            public void success(HashMap<String, List<String>> result) {
                view.successCompareMsg();
            }

            @Override
            public void error(HashMap<String, List<String>> result, String errCode, String errDesc) {
                // The ids under topicIds go to the view as they are; a missing key gives null.
                List<String> topicIds = result.get("topicIds");
                view.errorCompareMsg(topicIds);
            }
        });
    }

    public void compareTopic(String companyId) {
        model.compareTopic2(companyId, new ApiErrorCodeInterface<HashMap<String, Object>>() {
            @Override
            public void success(HashMap<String, Object> result) {
                view.successCompareTopic();
            }

            @Override
            public void error(HashMap<String, Object> result, String errCode, String errDesc) {
                Object topics = result.get("topics");
                // topics comes out of the map untyped, so it is serialized back to JSON and parsed
                // with a TypeToken to get typed ImTopicBean elements.
                List<ImTopicBean> imTopicBeans = gson.fromJson(gson.toJson(topics), new TypeToken<List<ImTopicBean>>() {
                }.getType());
                // remaining must be present and hold a Boolean, or the unboxing cast throws.
                boolean remaining = (boolean) result.get("remaining");
                view.errorCompareTopic(imTopicBeans, remaining);
            }
        });
    }
}
