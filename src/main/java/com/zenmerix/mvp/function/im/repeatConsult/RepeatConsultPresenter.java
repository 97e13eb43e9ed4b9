/*
 * Connects a repeat-consultation view to its model: each public method starts one request and, on
 * success only, forwards the result to the view, while failures go to the callback's inherited
 * error handling.
 */
package com.zenmerix.mvp.function.im.repeatConsult;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerix.mvp.bean.im.RepeatConsultBean;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class RepeatConsultPresenter {
    public IRepeatConsultView view;
    public RepeatConsultModel model;

    public RepeatConsultPresenter(Context context, IRepeatConsultView view) {
        model = new RepeatConsultModel(context);
        this.view = view;
    }

    public void getRepeatList() {
        model.getRepeatList(new ApiInterface<RepeatConsultBean>() {
            @Override
            public void success(RepeatConsultBean data) {
                view.successGetRepeatList(data);
            }
        });
    }

    public void paidFollowUpRemind(String consultId) {
        model.paidFollowUpRemind(consultId, new ApiInterface<Object>() {
            @Override
            public void success(Object data) {
                // The untyped body is turned back into a JSON tree; it must be an object holding a
                // button object whose remindBtnStatus and remindBtnText are strings.
                JsonObject object = new Gson().toJsonTree(data).getAsJsonObject();
                JsonObject button = object.get("button").getAsJsonObject();
                String status = button.get("remindBtnStatus").getAsString();
                String text = button.get("remindBtnText").getAsString();
                view.successRemind(status, text);
            }
        });
    }
}
